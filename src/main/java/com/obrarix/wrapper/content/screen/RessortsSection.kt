/*
 * Renders a titled, expandable tree of topics and reports topic taps to the caller.
 * RessortsSection keeps which first-level topic is open and passes it to RessortList. RessortList
 * draws each topic through Ressort and recurses into the children of open topics, one level
 * deeper. Each level receives its list of open ids and a toggle callback.
 */
package com.obrarix.wrapper.content.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.appConfig.Topic

@Composable
fun RessortsSection(
  topics: List<Topic>,
  onRessortClick: (Topic) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Id of the one open first-level topic, where 0 means none is open. It is kept across
  // configuration changes.
  val expanded = rememberSaveable { mutableIntStateOf(0) }
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Header(stringResource(R.string.search_ressorts), modifier = Modifier.padding(horizontal = 16.dp))
    // Tapping the open id closes it, and tapping any other id replaces it. For example, 0 becomes
    // 5 when 5 is tapped, then 7 when 7 is tapped, then 0 when 7 is tapped again.
    RessortList(topics, RessortLevel.FIRST, listOf(expanded.intValue), { id -> expanded.intValue = if (id == expanded.intValue) 0 else id }, onRessortClick)
  }
}

@Composable
private fun RessortList(topics: List<Topic>, level: RessortLevel, state: List<Int>, toggleState: (Int) -> Unit, onRessortClick: (Topic) -> Unit) {
  var currentLevel by remember(level) { mutableStateOf(level.subLevel) }
  topics.forEach { ressort ->
    val newState = state.contains(ressort.id)
    // Saved for each topic position in the loop. The saver stores a plain list and restores it as
    // a snapshot list, so add and remove still trigger recomposition. Unlike at the top level,
    // several children can be open at once.
    val newSubState = rememberSaveable(saver = listSaver<SnapshotStateList<Int>, Int>(save = { it.toList() }, restore = { mutableStateListOf(*it.toTypedArray()) })) { mutableStateListOf() } // ids of the expanded children
    Ressort(ressort, level, newState, { toggleState(ressort.id) }, { onRessortClick(ressort) })
    if (newState) {
      // Children are composed only while their parent topic is open.
      RessortList(ressort.children, currentLevel, newSubState, { i -> if (newSubState.contains(i)) newSubState.remove(i) else newSubState.add(i) }, onRessortClick)
    }
  }
}

@Composable
@PreviewComponent
private fun RessortsSectionPreview() {
  RpTheme {
    RessortsSection(
      topics = listOf(PreviewData.topicFirstLevel),
      onRessortClick = { },
    )
  }
}
