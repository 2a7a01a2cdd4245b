package prefs

import com.veldedor.joy.util.KeyValueStore

/** A deep link that arrived before sign-in, opened once the guest login succeeds. */
object DeepLinkChecker {
    var pendingUrl: String
        get() = KeyValueStore.getString("pending_deep_link") ?: ""
        set(value) = KeyValueStore.putString("pending_deep_link", value)
}
