/*
 * Click handler that drives SecondActivity's question sequence through its shared position counter
 * and results array: each tap records an answer, then either moves to the next question or opens
 * ValoracionActivity.
 */
package co.com.lorbenix.luis.owas;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AnswerClickListener  implements AdapterView.OnItemClickListener {
    final SecondActivity activity;
    AnswerClickListener(SecondActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Answers are stored 1-based: tapping the first row (position 0) records 1.
        activity.results[activity.position]=position+1;
        if (activity.position>=3){
            Intent intent = new Intent(activity, ValoracionActivity.class);
            intent.putExtra("rta", activity.results);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.entrar_derecha, R.anim.entrar_derecha);
        }
        else {

            activity.position+=1;
            activity.loadEvaluation();
        }
    }
}
