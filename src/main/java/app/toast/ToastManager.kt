/*
 * Shows custom-styled toasts one at a time from a queue kept in LiveData. addToast appends to the
 * queue, and a MediatorLiveData merges the queue with a showing flag. When the flag is false and
 * the queue is not empty, the newest toast is drawn, the flag is set, and a timer later removes
 * that toast and clears the flag, which lets the next one appear. One shared instance comes from
 * get(context), and the setValue calls need the main thread.
 */
package app.toast

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.collegedunia.toast.R
import java.util.Timer
import java.util.TimerTask

class ToastManager(private val context: Context) {

    /**
     * Newest toast is at the end, and the end is what gets shown, so [A, B] shows B first.
     */
    private val toasts: MutableLiveData<ArrayList<ToastModel>> = MutableLiveData<ArrayList<ToastModel>>()
    private val showing: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflated once with no parent and rebound for every toast, which is why the init block sets
     * its layout params by hand.
     */
    private val toastLayout: View = inflater.inflate(R.layout.layout_custom_toast, null)
    private val rootLayout: LinearLayout = toastLayout.findViewById(R.id.root)

    init {
        // Starts with an empty list and a false flag, so the first added toast can show at once.
        toasts.setValue(arrayListOf())
        showing.setValue(false)
        rootLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rootLayout.setPadding(50, 0, 50, 0)

        // Combines the queue and the "showing" flag; the latest toast is shown only while nothing else is on screen
        val data: MediatorLiveData<Pair<ArrayList<ToastModel>?, Boolean?>> = MediatorLiveData<Pair<ArrayList<ToastModel>?, Boolean?>>()
        data.addSource(toasts) { combineToasts(data, it) }
        data.addSource(showing) { combineFlags(data, it) }
        data.observeForever {
            Log.d("DebugSSSS", "${it.first!!.size} ${it.second}")
            // Draws only when the flag is known to be false and something is queued.
            if (it.second != null && !it.second!! && it.first != null && it.first!!.isNotEmpty()) {
                val toast = it.first!![it.first!!.size - 1]
                when (toast.type) {
                    ToastType.ERROR -> showError(toastLayout, toast)
                    ToastType.SUCCESS -> showSuccess(toastLayout, toast)
                    ToastType.WARNING -> showWarning(toastLayout, toast)
                    ToastType.NORMAL -> showNormal(toastLayout, toast)
                }
                // Setting the flag fires the mediator again with true, which blocks further toasts
                // until the timer clears it.
                showing.setValue(true)
            }
        }
    }

    private fun scheduleDismiss(toast: ToastModel) {
        // The timer runs off the main thread, hence postValue. The delays are 3500 ms for LONG and
        // 2000 ms otherwise, including a null length.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                val array = toasts.value
                // The same list object is changed in place. Removal uses ToastModel.equals, so the
                // first entry with equal type, title and message goes.
                array?.remove(toast)
                toasts.postValue(array)
                showing.postValue(false)
            }
        }, if (toast.length === ToastLength.LONG) 3500L else 2000L)
    }

    /**
     * Hides the image, title or description when its value is null, and returns the shell so the
     * caller can set its background.
     */
    private fun bindView(view: View, toast: ToastModel): View {
        val shell = view.findViewById<View>(R.id.shell)
        val imgLeft = view.findViewById<ImageView>(R.id.imgLeft)
        val title = view.findViewById<TextView>(R.id.title)
        val description = view.findViewById<TextView>(R.id.description)
        if (toast.leftImage == null) {
            imgLeft.visibility = View.GONE
        } else {
            imgLeft.visibility = View.VISIBLE
            imgLeft.setImageDrawable(toast.leftImage)
        }
        if (toast.title == null) {
            title.visibility = View.GONE
        } else {
            title.visibility = View.VISIBLE
            title.text = toast.title
        }
        if (toast.message == null) {
            description.visibility = View.GONE
        } else {
            description.visibility = View.VISIBLE
            description.text = toast.message
        }
        return shell
    }

    /**
     * The four show methods differ only in the background drawable they apply.
     */
    private fun showSuccess(view: View, toast: ToastModel) {
        bindView(view, toast).background = context.resources.getDrawable(R.drawable.bg_success)
        showToast(view, toast.length)
        scheduleDismiss(toast)
    }

    private fun showError(view: View, toast: ToastModel) {
        bindView(view, toast).background = context.resources.getDrawable(R.drawable.bg_error)
        showToast(view, toast.length)
        scheduleDismiss(toast)
    }

    private fun showWarning(view: View, toast: ToastModel) {
        bindView(view, toast).background = context.resources.getDrawable(R.drawable.bg_warning)
        showToast(view, toast.length)
        scheduleDismiss(toast)
    }

    private fun showNormal(view: View, toast: ToastModel) {
        bindView(view, toast).background = context.resources.getDrawable(R.drawable.bg_normal)
        showToast(view, toast.length)
        scheduleDismiss(toast)
    }

    private fun showToast(view: View, length: ToastLength?) {
        val toast = Toast(context)
        // A null length falls back to the short duration.
        toast.duration = if (length === ToastLength.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        toast.view = view
        toast.show()
    }

    /**
     * Each source replaces only its half of the pair and keeps the other half from the current
     * value, which is null before the first emission.
     */
    private fun combineToasts(data: MediatorLiveData<Pair<ArrayList<ToastModel>?, Boolean?>>, toasts: ArrayList<ToastModel>?) {
        val pair = data.value
        data.setValue(Pair(toasts, pair?.second))
    }

    private fun combineFlags(data: MediatorLiveData<Pair<ArrayList<ToastModel>?, Boolean?>>, showing: Boolean?) {
        val pair = data.value
        data.setValue(Pair(pair?.first, showing))
    }

    /**
     * Builds a new list so that setValue emits a fresh value. A toast equal to the current last
     * one is dropped: A, A queues once, but A, B, A queues three.
     */
    fun addToast(toast: ToastModel) {
        val array = toasts.value
        val newArray = arrayListOf<ToastModel>()
        if (null == array || array.isEmpty()) {
            newArray.add(toast)
            toasts.setValue(newArray)
        } else if (toast != array[array.size - 1]) {
            newArray.addAll(array)
            newArray.add(toast)
            toasts.setValue(newArray)
        }
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: ToastManager? = null

        /**
         * Double-checked locking on a volatile field. Only the first caller's context is kept, and
         * later contexts are ignored.
         */
        operator fun get(context: Context): ToastManager {
            if (null == instance) {
                synchronized(this) {
                    if (null == instance) {
                        instance = ToastManager(context)
                    }
                }
            }
            return instance!!
        }
    }
}
