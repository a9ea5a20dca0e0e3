/*
 * UTF-8 conversions between String and ByteArray, plus a helper that runs a synchronized block and
 * returns its result.
 */
package app.util

inline fun <R> withLock (lock : Any, block : () -> R) : R = synchronized (lock) {block ()}

fun String .toBytes () : ByteArray = toByteArray (charset = Charsets.UTF_8)

fun ByteArray .bytesToString () : String = String (this, charset = Charsets.UTF_8)
