/*
 * An empty Fragment subclass that adds nothing to the base Fragment.
 */
package com.obrarix.wrapper.article

import androidx.fragment.app.Fragment

class InfoItemFragment : Fragment()
