package channel

import com.google.gson.annotations.SerializedName

/** An in-app path waiting to be opened. */
open class PendingDeeplink(@SerializedName("url") var url: String = "")
