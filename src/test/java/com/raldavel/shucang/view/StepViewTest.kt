/*
 * Checks that StepView keeps its current step within 0 to stepsNumber − 1. With five steps, go(3)
 * stays 3, go(7) is held at 4 and go(-1) at 0, and cutting the count to two moves a step of 4 down
 * to 1.
 */
package com.raldavel.shucang.view

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StepViewTest {

    @Test
    fun stepsStayWithinTheStepsCount() {
        val stepView = StepView(RuntimeEnvironment.getApplication())
        stepView.stepsNumber = 5
        stepView.setSteps(mutableListOf("买家<br>填写信息", "买家转账<br>上传凭证", "卖家转赠<br>上传凭证", "买家<br>确认收货", "交易完成"))
        stepView.go(3, true)
        assertEquals(3, stepView.currentStep)
        stepView.go(7, true)
        assertEquals(4, stepView.currentStep)
        stepView.go(-1, true) // order step 0 from the server gives -1
        assertEquals(0, stepView.currentStep)
        stepView.go(4, false)
        stepView.setStepsNumber(2)
        assertEquals(1, stepView.currentStep)
    }
}
