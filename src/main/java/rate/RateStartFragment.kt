package rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.rendanex.zalrorio.R

/**
 * First step of the rate flow: offers the feedback action, which the host screen
 * (OnRateButtonListener) carries out.
 */
class RateStartFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val feedback = AppCompatTextView(inflater.context)
        feedback.setText(R.string.action_send_feedback)
        feedback.setOnClickListener { (activity as? OnRateButtonListener)?.sendFeedbackEmail() }
        return feedback
    }
}
