/*
 * Five bottom navigation entries whose ordinals follow declaration order, starting with HOME at
 * zero.
 */
package com.obrarix.wrapper.entities.config

enum class BottomNavBarIndex { HOME, MY_PLACE, DISCOVER, WORDLE, CONTENT }
