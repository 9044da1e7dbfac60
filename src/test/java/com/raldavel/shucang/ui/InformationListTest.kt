package com.raldavel.shucang.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.InformationItemBean.DataBean
import com.raldavel.shucang.ui.adapter.InformationListRecycleAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InformationListTest {

    private fun release(price: String, past: Boolean, reminded: Boolean) = DataBean().apply {
        title = "藏品"; channel = "平台"; author = ""; date_time = "2030-01-01 10:00:00"
        this.price = price; h5_link = ""; img = ""; time = past; this.reminded = reminded
    }

    @Test
    fun aReleasePastItsTimeOrAlreadyRemindedCannotBeRemindedAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = InformationListRecycleAdapter()
        adapter.setList(listOf(release("9.90", false, false), release("9.90", true, false),
            release("9.90", false, true), release("免费", true, false)))
        val remind = (0..3).map { adapter.row(activity, it).findViewById<View>(R.id.btn_remind).isEnabled }
        assertEquals(listOf(true, false, false, false), remind)
        // no sale page: the sale button is off
        assertEquals(false, adapter.row(activity, 0).findViewById<View>(R.id.btn_rob).isEnabled)
    }
}
