package de.bravirel.agmasdk.android.ortb2

import de.bravirel.agmasdk.android.id5.Id5Response

/**
 * Creates a new extension map that includes the eids for ID5.
 */
public fun User.extByMergingId5Response(response: Id5Response): Map<String, Any> {
  // Only an ArrayList under "eids" is read. Any other value counts as empty and is replaced.
  val eids = ext?.get("eids") as? ArrayList<*> ?: emptyList<Any>()
  val neweids = mutableListOf<Map<*, *>>()

  // Try to replace an existing id5 eid
  var id5set = false;
  eids.forEach {
    // Each entry with this source is replaced in place, so [A, id5] becomes [A, new id5].
    if (it is Map<*, *> && it["source"] == "id5-sync.com") {
      // Replace with our id
      neweids.add(mapOf(
          "source" to "id5-sync.com",
          "uids" to listOf(mapOf("id" to response.universalUid, "atype" to 1))
      ))
      id5set = true;
    } else {
      // copy
      neweids.add(it as Map<*, *>)
    }
  }

  // If there is no id5 set yet, append it to the list
  if (!id5set) {
    neweids.add(mapOf(
        "source" to "id5-sync.com",
        "uids" to listOf(mapOf("id" to response.universalUid, "atype" to 1))
    ))
  }

  // Copy the ext data but replace the eids. Needs to be done on a copy since the ext map is
  // read-only.
  val extCopy = ext?.toMutableMap() ?: mutableMapOf()
  extCopy["eids"] = neweids.toList()
  return extCopy.toMap()
}
