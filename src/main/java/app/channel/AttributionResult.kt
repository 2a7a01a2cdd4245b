package app.channel

import channel.PendingDeeplink

/** The attribution answer: the deep link to open, if any. */
class AttributionResult : PendingDeeplink()
