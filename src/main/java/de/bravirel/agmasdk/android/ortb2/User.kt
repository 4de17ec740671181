package de.bravirel.agmasdk.android.ortb2

import com.squareup.moshi.JsonClass
import de.bravirel.agmasdk.android.id5.Id5Response

/**
 * The user object contains information known or derived about the human user of the device
 * (i.e., the audience for advertising). The user id is an exchange artifact and may be subject to
 * rotation or other privacy policies. However, this user ID must be stable long enough to serve
 * reasonably as the basis for frequency capping and retargeting.
 *
 * @param id Exchange-specific ID for the user. At least one of id or buyerUid is
              recommended.
 * @param buyerUid Buyer-​specific ID for the user as mapped by the exchange for the buyer.
              At least one of buyerUid or id is recommended.
 * @param yob Year of birth as a 4-digit integer.
 * @param gender Gender, where “M” = male, “F” = female, “O” = known to be other
                 (i.e., omitted is unknown).
 * @param keywords Comma separated list of keywords, interests, or intent.
 * @param ext user extension data, if needed/used.
 */

@JsonClass(generateAdapter = true)
public data class User(
   val id: String?,
   val buyerUid: String?,
   val yob: Int?,
   val gender: String?,
   val keywords: String?,
   val customData: String?,
   val ext: Map<String, Any>?,
) {
   /**
    * A single shared instance with every field null, usable wherever a User is required but
    * nothing is known.
    */
   public companion object {
      /**
       * Because User is an immutable data class, sharing this one instance is fine; copy()
       * produces variants without touching it.
       */
      public val empty: User = User(null, null, null, null, null, null, null)
   }
}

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

/**
 * The TCF consent string a Prebid request carries in user.ext.consent; null when absent or not a
 * string.
 */
internal fun Map<String, Any>.consentString(): String? = this["consent"] as? String
