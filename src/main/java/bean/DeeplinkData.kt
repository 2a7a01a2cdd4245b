package bean

import channel.PendingDeeplink

/** An in-app path from a push message. */
class DeeplinkData(url: String) : PendingDeeplink(url)
