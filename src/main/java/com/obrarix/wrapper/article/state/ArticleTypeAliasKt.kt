/*
 * Gives tracking category values a named String type.
 */
package com.obrarix.wrapper.article.state

typealias IvwTrackingCategory = String
