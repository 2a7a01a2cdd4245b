package channel

/** Posted on "report_register_event" after a verified purchase, with the server's event parameters. */
data class ReportRegisterEvent(val eventParams: Map<String, Any>, val extraParams: Map<String, Any>)
