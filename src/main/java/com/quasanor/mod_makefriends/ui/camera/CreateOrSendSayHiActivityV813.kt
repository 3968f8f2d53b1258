/*
 * Opens the camera screen in one of two modes, chosen by the integer extra "VALUE_DEFAULT_TYPE".
 * The upload launch starts the base camera activity directly. The send-hi launch starts this
 * subclass, which copies the daily and friend ids from its intent into inherited fields once the
 * parent's second-view setup has run.
 */
package com.quasanor.mod_makefriends.ui.camera

import android.app.Activity
import android.content.Intent
import com.torrirel.android.matisse.ui.MatisseCameraActivity

class CreateOrSendSayHiActivityV813 : MatisseCameraActivity() {

    /**
     * Runs the parent setup first, then overwrites daily_id and friendId. An intent without these
     * extras leaves both at 0.
     */
    override fun initSecondViews() {
        super.initSecondViews()
        daily_id = intent.getIntExtra(INTENT_KEY_daily_id, 0)
        friendId = intent.getIntExtra(INTENT_KEY_friendId, 0)
    }


    companion object {

        /**
         * Both keys are private, so startAction4SendHi is the only writer of these extras.
         */
        private const val INTENT_KEY_daily_id = "INTENT_KEY_daily_id"
        private const val INTENT_KEY_friendId = "INTENT_KEY_friendId"


        fun startAction4UploadDaily(activity: Activity) {
            val intent = Intent(activity, MatisseCameraActivity::class.java)
            // The same type key gets 1 here and 2 in the say-hi launch; the say-hi launch
            // also starts this subclass so that its ids are read.
            intent.putExtra("VALUE_DEFAULT_TYPE", 1)
            activity.startActivity(intent)
        }

        fun startAction4SendHi(activity: Activity, daily_id: Int, friendId: Int) {
            val intent = Intent(activity, CreateOrSendSayHiActivityV813::class.java)
            intent.putExtra("VALUE_DEFAULT_TYPE", 2)
            intent.putExtra(INTENT_KEY_daily_id, daily_id)
            intent.putExtra(INTENT_KEY_friendId, friendId)
            activity.startActivity(intent)
        }
    }
}
