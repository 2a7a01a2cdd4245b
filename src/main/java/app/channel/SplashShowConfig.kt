package app.channel

/** How a splash ad shows on cold or hot start; the server's keys for it are not known here. */
class SplashShowConfig
