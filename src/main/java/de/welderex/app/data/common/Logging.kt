/*
 * Thin wrappers over Timber that tag each message with a class's simple name and choose the level.
 * log and logDebug write at debug, logInfo and logMessage at info, and logVerbose and trace at
 * verbose.
 */
package de.welderex.app.data.common

import timber.log.Timber

/**
 * The app's loggers: each writes to Timber, tagged with the simple name of the class it is given.
 */
fun log(clazz: Class<*>, message: String) = Timber.tag(clazz.simpleName).d(message)

/**
 * Uses the runtime class, so subclasses tag with their own name, and anonymous classes tag with an
 * empty simple name.
 */
fun Any.log(message: String) = log(javaClass, message)

fun logDebug(clazz: Class<*>, message: String) = Timber.tag(clazz.simpleName).d(message)

/**
 * Reified, so the tag comes from a type argument without needing an instance.
 */
inline fun <reified T> logDebug(message: String) = logDebug(T::class.java, message)

fun Any.logDebug(message: String) = logDebug(javaClass, message)

fun logInfo(clazz: Class<*>, message: String) = Timber.tag(clazz.simpleName).i(message)

fun logWarning(clazz: Class<*>, message: String) = Timber.tag(clazz.simpleName).w(message)

fun logError(clazz: Class<*>, message: String) = Timber.tag(clazz.simpleName).e(message)

fun logVerbose(clazz: Class<*>, message: String) = Timber.tag(clazz.simpleName).v(message)

fun logMessage(clazz: Class<*>, message: String) = Timber.tag(clazz.simpleName).i(message)

fun trace(clazz: Class<*>, message: String) = Timber.tag(clazz.simpleName).v(message)
