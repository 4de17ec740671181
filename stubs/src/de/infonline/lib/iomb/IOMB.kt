// Stand-in for the INFOnline measurement SDK (de.infonline.lib), not served on Maven Central.
package de.infonline.lib.iomb

import de.infonline.lib.iomb.measurements.Measurement
import de.infonline.lib.iomb.measurements.iomb.IOMBSetup
import io.reactivex.rxjava3.core.Single

object IOMB {
    /**
     * Emits the measurement for the setup at once.
     */
    @JvmStatic
    fun create(setup: IOMBSetup): Single<Measurement> = Single.just(Measurement(setup))
}
