package com.raldavel.shucang.ui.browse

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A row of the adapter as it binds it, in a list of the activity. */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.row(activity: Activity, position: Int): View {
    // The list gives the holder a parent and the adapter a host; it is never laid out, so this
    // binds just the one row.
    val list = RecyclerView(activity)
    list.layoutManager = LinearLayoutManager(activity)
    list.adapter = this
    // The view type comes from the adapter, so multi-type adapters create the matching holder.
    val holder = onCreateViewHolder(list, getItemViewType(position))
    onBindViewHolder(holder, position)
    return holder.itemView
}

/** A view of the row shown at that position of the list, as the user taps it. */
fun RecyclerView.rowView(position: Int, id: Int): View {
    // Only rows that are laid out have a holder, so the list scrolls there first.
    scrollToPosition(position)
    waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
}

/** Runs the main looper until the condition holds: answers come from the server on OkHttp's threads. */
fun waitFor(what: String, condition: () -> Boolean) {
    // Each check runs the looper and then sleeps 20 ms so answers from other threads can post;
    // after 20 s it fails with the name given.
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "no $what within 20 s" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Sends a request through a JsonCallback and runs the main looper until its answer's body arrives. */
inline fun <reified T> send(request: com.lzy.okgo.request.base.Request<T, *>): T {
    var body: T? = null
    // Only a success sets the body; an error answer leaves it null, and waitFor fails after its 20
    // s.
    request.execute(object : com.raldavel.shucang.callback.JsonCallback<T>() {
        override fun onSuccess(response: com.lzy.okgo.model.Response<T>) {
            body = response.body()
        }
    })
    waitFor("the answer") { body != null }
    return body!!
}

/** Runs the action, then the main looper until the request it sends is answered (its loading dialog closes). */
fun answered(action: () -> Unit) {
    // The dialog shown before the action is remembered so an old closed dialog is not taken as the
    // answer.
    val before = ShadowDialog.getLatestDialog()
    action()
    waitFor("an answer") { ShadowDialog.getLatestDialog().let { it != null && it !== before && !it.isShowing } }
}

/** Runs the action with no network, as the app sees it (it asks its first context). */
fun offline(action: () -> Unit) {
    val connectivity = com.raldavel.shucang.utils.MyContext.getInstance().getSystemService(android.net.ConnectivityManager::class.java)
    val online = connectivity.activeNetworkInfo
    // A null active network is what the app reads as offline.
    shadowOf(connectivity).setActiveNetworkInfo(null)
    try {
        action()
    } finally {
        // Restored even when the action fails, so later tests stay online.
        shadowOf(connectivity).setActiveNetworkInfo(online)
    }
}

/** The text of the latest toast (ToastUtils shows it in its own view). */
fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
