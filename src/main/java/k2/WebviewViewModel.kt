/*
 * Keeps the current page URL in LiveData; every setUrl notifies observers, even when the URL is
 * already set.
 */
package k2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the page the news web view shows, so it survives a configuration change.
 */
class WebviewViewModel : ViewModel() {

    private val _webPageUrl = MutableLiveData<String>()
    val webPageUrl: LiveData<String> = _webPageUrl

    fun setUrl(url: String) {
        _webPageUrl.value = url
    }
}
