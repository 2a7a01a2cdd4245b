package com.veldedor.joy.contract.callback

import app.channel.BookItem

/** A tap on a book card of a home section. */
interface OnRecEpisodeClick {
    fun openEpisode(book: BookItem)
}
