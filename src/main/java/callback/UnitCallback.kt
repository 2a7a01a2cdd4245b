package callback

/** A no-argument callback; the type argument only names what it stands for. */
typealias UnitCallback<T> = () -> Unit
