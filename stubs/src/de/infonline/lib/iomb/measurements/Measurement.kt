// Stand-in for the INFOnline measurement SDK (de.infonline.lib), not served on Maven Central.
package de.infonline.lib.iomb.measurements

import de.infonline.lib.iomb.IOLViewEvent
import de.infonline.lib.iomb.measurements.iomb.IOMBSetup

/**
 * A running IOMB measurement. There is no INFOnline server here, so logged events are dropped.
 */
class Measurement internal constructor(val setup: IOMBSetup) {
    fun logEvent(event: IOLViewEvent) {
    }
}
