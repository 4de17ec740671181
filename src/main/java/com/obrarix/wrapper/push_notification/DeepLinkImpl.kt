package com.obrarix.wrapper.push_notification

import android.net.Uri
import com.obrarix.wrapper.interactor.repositories.pushes.DeepLinkProvider

class DeepLinkImpl: DeepLinkProvider {

    override fun handleDeeplink(
        url: String,
        onArticleIdFound: (Int) -> Unit,
        onIndexPageFound: (List<String>) -> Unit
    ): Boolean {
        // An article id wins over the path, so an URL with both only triggers onArticleIdFound.
        getArticleIdFromUrl(url)?.let { articleId ->
            onArticleIdFound(articleId)
            return true
        }
        // Any URL with a non-empty path counts as an index page once no id was found.
        getIndexPageHierarchyFromUrl(url).let { hierarchy ->
            if (hierarchy.isNotEmpty()) {
                onIndexPageFound(hierarchy)
                return true
            }
        }
        return false
    }

    private fun getArticleIdFromUrl(url: String): Int? {
        // Matches "aid-", "bid-" or "iid-" plus at least one digit; for an overflowing number,
        // toIntOrNull yields null.
        val idPart = Regex("[abi]id-\\d+").find(url)?.value
        // Skip the four-character prefix ("aid-", "bid-" or "iid-") to get the numeric id
        return idPart?.substring(4)?.toIntOrNull()
    }

    private fun getIndexPageHierarchyFromUrl(url: String): List<String> {
        val uri = Uri.parse(url)
        return uri.pathSegments
    }

}
