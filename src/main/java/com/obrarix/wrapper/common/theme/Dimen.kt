/*
 * Shared Compose dp spacing constants used as padding values across views.
 */
package com.obrarix.wrapper.common.theme

import androidx.compose.ui.unit.dp

val spacing1dp = 1.dp

val spacing6dp = 6.dp

val spacing16dp = 16.dp

val spacing20dp = 20.dp

val spacingStartEnd32 = 32.dp

val spacing32dp = 32.dp
