/*
 * Screen state that survives configuration changes: the url and toolbar color as LiveData, a
 * launching flag, a lifecycle observer and the CustomTabsIntent builder. While launching is true,
 * a stop of the observed screen sets closeState to true. setLaunching(false) puts it back to
 * false.
 */
package k2

import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the screen that opens a news article in a custom tab: the url and toolbar color, and
 * whether the tab has been opened. Once the tab is open and covers the screen (the screen stops),
 * closeState turns true, and the screen closes when the user comes back to it.
 */
class CustomChromeViewModel : ViewModel() {

    private val _url = MutableLiveData<String>()
    val url: LiveData<String> = _url

    /**
     * Starts at white, so observers get a color before setColor is ever called.
     */
    private val _color = MutableLiveData(DEFAULT_COLOR)
    val color: LiveData<String> = _color

    private val _closeState = MutableLiveData(false)
    val closeState: LiveData<Boolean> = _closeState

    private var launching = false

    val intentBuilder = CustomTabsIntent.Builder()

    val customTabEvent = CustomTabEvent()

    /**
     * The same url again (the screen's onStart repeats it) does not reopen the tab.
     */
    fun setUrl(url: String) {
        if (_url.value != url) {
            _url.value = url
        }
    }

    fun setColor(color: String) {
        // An equal color is dropped, so observers are not notified again for no change.
        if (_color.value != color) {
            _color.value = color
        }
    }

    fun setLaunching(launching: Boolean) {
        this.launching = launching
        // Only clearing the flag resets closeState. Setting it to true leaves closeState as it is
        // until the next stop.
        if (!launching) {
            _closeState.value = false
        }
    }

    /**
     * Watches the screen's lifecycle between observe and removeObserver: a stop while the tab is
     * launching means the tab now covers the screen.
     */
    inner class CustomTabEvent : DefaultLifecycleObserver {

        fun observe(owner: LifecycleOwner) {
            // Must be paired with removeObserver. Otherwise the observer, and through it this view
            // model, stays attached to the owner's lifecycle.
            owner.lifecycle.addObserver(this)
        }

        fun removeObserver(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
        }

        override fun onStop(owner: LifecycleOwner) {
            // A stop while launching is false is ignored.
            if (launching) {
                _closeState.value = true
            }
        }
    }

    companion object {
        /**
         * A hex color string in the form setColor takes, here white.
         */
        const val DEFAULT_COLOR = "#FFFFFF"
    }
}
