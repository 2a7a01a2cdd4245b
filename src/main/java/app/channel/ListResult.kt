package app.channel

/** The My List tab's data, put together on the client: watch history and the My List dramas. */
class ListResult {
    var historyList: List<BookItem>? = null
    var myList: List<BookItem>? = null
}
