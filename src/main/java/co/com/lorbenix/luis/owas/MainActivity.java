/*
 * Sets up the home screen: a toolbar as the action bar, a floating button with its own click
 * listener, and entrance animations on an image and an image button. Two routes leave the screen,
 * and both use the same custom transition. A click handler opens the evaluation screen, and the
 * menu's info item opens the about screen.
 */
package co.com.lorbenix.luis.owas;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

public class MainActivity extends AppCompatActivity
{

    /**
     * Takes a View so it matches the signature that a layout's onClick attribute requires; the
     * view itself is not read.
     */
    public void irASecond(View view)
    {
        startActivity(new Intent(this, SecondActivity.class));
        // Must follow startActivity to apply to this launch. The same animation is passed for both
        // the entering and the exiting screen.
        overridePendingTransition(R.anim.entrar_derecha, R.anim.entrar_derecha);
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((FloatingActionButton)findViewById(R.id.fab)).setOnClickListener(new SnackbarClickListener(this));
        button = (ImageButton)findViewById(R.id.btn);
        image = (ImageView)findViewById(R.id.imagen);
        Animation imageAnimation = AnimationUtils.loadAnimation(this, R.anim.translacion_izquierda);
        // Keeps the view at the animation's end state; without it, the view jumps back to its
        // layout position when the animation stops. View animations move only the drawing, so
        // touches still hit the original bounds.
        imageAnimation.setFillAfter(true);
        image.startAnimation(imageAnimation);
        Animation buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.transicion_bajar);
        buttonAnimation.setFillAfter(true);
        button.startAnimation(buttonAnimation);
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        if (menuitem.getItemId() == R.id.info)
        {
            startActivity(new Intent(this, AboutActivity.class));
            overridePendingTransition(R.anim.entrar_derecha, R.anim.entrar_derecha);
            return true;
        } else
        {
            // Any other item falls through to the superclass, which returns false for items it
            // does not handle.
            return super.onOptionsItemSelected(menuitem);
        }
    }

    private ImageButton button;
    private ImageView image;
    int index;
    final String[] messages = {
        "El método Owas valora de la carga física derivada de las posturas en el trabajo.", "Owas evalua en forma global todas las posturas.", "Owas fue desarrollado en 1977 por un grupo de ergonónomos, ingenieros y trabajadores del sector del acero en Finlandia.", "Estudios científicos han avalado los resultados proporcionados por el método.", "252 posibles combinaciones según la posición de la espalda, los brazos, las piernas y carga.", "Owas distingue cuatro Niveles o Categorías de riesgo para cada postura", "OWAS obtiene una valoración del riesgo asignándole una Categoría de riesgo"
    };
}
