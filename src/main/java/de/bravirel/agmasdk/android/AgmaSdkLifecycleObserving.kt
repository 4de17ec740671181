/*
 * Keeps the old lifecycle callback interface compiling but flags every use, because lifecycle
 * events are now observed inside the SDK.
 */
package de.bravirel.agmasdk.android

/**
 * This one shared message is attached to the interface and to each of its three methods, so every
 * use shows the same text.
 */
private const val deprecationMessage =
    "REMOVED because the SDK now observes the lifecycle independently. You can remove all previous lifecycle notification calls."

/**
 * WARNING level lets existing callers still compile.
 */
@Deprecated(
    deprecationMessage,
    level = DeprecationLevel.WARNING
)
interface AgmaSdkLifecycleObserving {
    @Deprecated(
        deprecationMessage,
        level = DeprecationLevel.WARNING
    )
    fun onPause()
    @Deprecated(
        deprecationMessage,
        level = DeprecationLevel.WARNING
    )
    fun onDestroy()
    @Deprecated(
        deprecationMessage,
        level = DeprecationLevel.WARNING
    )
    fun onTerminate()
}
