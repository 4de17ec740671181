package de.bravirel.agmasdk.android.ortb2

import com.squareup.moshi.JsonClass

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
