/*
 * A callback contract that receives a current day number and a no-argument function.
 */
package com.zenrevio.abkotlin.Utils.interfaces

interface DailyCheckInScrollInterface {
    fun scrollDailyCheckIn(currentDay:Int, callback: () -> Unit)
}
