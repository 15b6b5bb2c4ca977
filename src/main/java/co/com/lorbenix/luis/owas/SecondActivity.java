/*
 * Runs a stepwise evaluation. onCreate loads question, answer, image and subtitle lists from
 * OwasTable, then loadEvaluation shows the entry at position. position starts at 0, and the back
 * key lowers it or closes the screen at 0. The click listener receives this activity, and position
 * and results are package-visible to code in the same package.
 */
package co.com.lorbenix.luis.owas;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class SecondActivity extends AppCompatActivity
{

    /**
     * Builds a fresh adapter on each call instead of updating the old one, so it can run again
     * after position changes.
     */
    public void loadEvaluation()
    {
        // The four lists are parallel. position must be a valid index in each, or the get throws.
        adapter = new ImageTextAdapter(this, questions.get(position), answers.get(position), imageIds.get(position));
        listView.setAdapter(adapter);
        toolbar.setSubtitle(subtitles.get(position));
        evaluationName.setText("VALORACIÓN " + subtitles.get(position));
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // no title bar, full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setContentView comes after requestWindowFeature, since the framework rejects feature
        // requests once content is set.
        setContentView(R.layout.activity_evaluacion);
        results = new int[4];
        questions = new ArrayList<>();
        answers = new ArrayList<>();
        imageIds = new ArrayList<>();
        subtitles = new ArrayList<>();
        dataSource = new OwasTable();
        // All four lists are filled before the first get on them, and each must hold at least one
        // entry for position 0.
        dataSource.fillPositionLabels(questions);
        dataSource.fillDescriptionLists(answers);
        dataSource.fillImageLists(imageIds);
        dataSource.fillBodyParts(subtitles);
        position = 0;
        toolbar = (Toolbar)findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        toolbar.setSubtitle(subtitles.get(position));
        supportInvalidateOptionsMenu();
        evaluationName = (TextView)findViewById(R.id.tvNombreEvaluacion);
        listView = (ListView)findViewById(R.id.listView);
        loadEvaluation();
        listView.setOnItemClickListener(new AnswerClickListener(this));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // back key: step back one evaluation, or close on the first one
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (position == 0)
                finish();
            else
            {
                // For example, from position 2 the key moves to 1 and reloads; results keeps
                // whatever it holds.
                position--;
                loadEvaluation();
            }
            // Returning true consumes the key, so the default back handling, which would finish
            // the activity, does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private ArrayList<String[]> answers;
    private ImageTextAdapter adapter;
    private OwasTable dataSource;
    private TextView evaluationName;
    private ArrayList<int[]> imageIds;
    private ListView listView;
    int position;
    private ArrayList<String[]> questions;
    int[] results;
    private ArrayList<String> subtitles;
    private Toolbar toolbar;
}
