/*
 * Watches one of two feedback fields: mode 0 watches the suggestion field and any other mode
 * watches the contact field. Each change stores, in the activity's shared hasSuggestion or
 * hasContact flag, whether that field now has text. It then sets the submit button from both
 * flags. A watcher of each mode must therefore be attached before the button can ever turn on.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import com.belvoro.yydqbfq.ui.activity.FeedBackActivity

class FeedBackTextWatcher(val activity: FeedBackActivity, val mode:Int) : TextWatcher {


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    // The submit button is enabled only while both fields have text
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        when(mode){

            0->{
                activity.let {
                    // The length is read from the new text s, so deleting the last character sets
                    // the flag back to false and turns the button off again.
                    if (s?.length!! > 0) {
                        it.hasSuggestion = true
                    } else {
                        it.hasSuggestion = false
                    }
                    it.getBinding().mBoxBtn.isEnabled = it.hasContact && it.hasSuggestion
                }
            }

            else->{
                activity.let {
                    if (s?.length!! > 0) {
                        it.hasContact = true
                    } else {
                        it.hasContact = false
                    }
                    it.getBinding().mBoxBtn.isEnabled = it.hasContact && it.hasSuggestion

                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
