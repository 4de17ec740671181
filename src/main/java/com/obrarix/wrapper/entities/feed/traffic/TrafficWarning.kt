/*
 * Holds one traffic warning, whose origin, info and date may each be absent.
 */
package com.obrarix.wrapper.entities.feed.traffic

import java.util.Calendar

data class TrafficWarning(val id: Int, val name: String, val locationDestination: String, val locationOrigin: String?, val info: String?, val date: Calendar?)
