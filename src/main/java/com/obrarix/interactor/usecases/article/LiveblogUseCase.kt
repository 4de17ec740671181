/*
 * Builds a complete HTML page as a string that embeds a live blog widget. An external script loads
 * the widget. The live blog id, the client id from the tenant config, an optional theme id and the
 * entry limit are placed in its attributes. The page background follows dark mode.
 */
package com.obrarix.interactor.usecases.article

import com.obrarix.wrapper.entities.config.TenantConfig

class LiveblogUseCase(
    private val tenantConfig: TenantConfig
) {

    fun getLiveblogHtml(
        liveblogId: String,
        themeId: String?,
        limit: Int,
        isDarkmode: Boolean
    ): String {
        // The string is returned without trimIndent, so its leading indentation stays in the HTML.
        return """
            <html>
                <head>
                    <meta property="tickaroo-liveblog:sharing" content="off" />
                    <meta name="viewport" content="width=device-width, initial-scale=1"/>
                    <style>
                        body {
                            margin: 0;
                            padding: 0;
                            background-color: ${createColor(isDarkmode)};
                        }
                    </style>
                </head>
                <body>
                    <script async src="https://cdn.tickaroo.com/webng/embedjs/tik4.js"></script>
                    <tickaroo-liveblog 
                        liveblogId="$liveblogId" 
                        clientId="${tenantConfig.tickarooLiveBlogClientId}" 
                        ${createThemeId(themeId)}
                        limit=$limit></tickaroo-liveblog>
                </body>
            </html>
        """
    }

    /**
     * A null theme id gives an empty string, so the tag has no theme attribute. Any other value is
     * inserted without quotes.
     */
    private fun createThemeId(themeId: String?): String {
        return if (themeId == null) {
            ""
        } else {
            "themeId=$themeId"
        }
    }

    /**
     * Dark mode gives a near-black background; otherwise it is white.
     */
    private fun createColor(isDarkmode: Boolean): String {
        return if (isDarkmode) {
            "#171B1F"
        } else {
            "#FFFFFF"
        }
    }
}
