package com.veldedor.joy.http.error

/** An answer whose envelope carries a non-zero code. */
class ServerException(val code: Int, val msg: String) : RuntimeException(msg)
