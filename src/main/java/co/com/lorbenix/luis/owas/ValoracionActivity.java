/*
 * Shows the result of an evaluation whose answers arrive as the int array extra "rta": it lists
 * the answers in a text line, asks OwasTable for an action category and a posture index, shows one
 * of four category images, and highlights the on-screen button at that posture index with a
 * repeating animation and blue text. onCreate fixes the order: the buttons list is created and
 * filled by loadButtons before animateButton looks a button up in it, and infoMessage is filled
 * last, from the category, for getInformacion to show in a dialog whose OK button goes to
 * InfoDialogClickListener.
 */
package co.com.lorbenix.luis.owas;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Started by AnswerClickListener, which supplies the "rta" extra that onCreate reads.
 */
public class ValoracionActivity extends Activity{
    /**
     * Single line listing every answer in rta, set once in onCreate.
     */
    private TextView valuesText;
    /**
     * Receives one of the drawables uno, dos, tres or cuatro, chosen by category in onCreate.
     */
    private ImageView categoryImage;
    private Button infoButton;
    /**
     * List of Button that only loadButtons fills. animateButton receives an index into this
     * list, so the insertion order is what ties OwasTable.getPostureIndex to a button on screen.
     */
    private ArrayList<Button> buttons;
    /**
     * Text for the information dialog, taken from OwasTable.getActionDescription for the category;
     * it stays null until the last step of onCreate, so getInformacion depends on onCreate having
     * finished.
     */
    private String infoMessage;


    /**
     * Fills buttons with 264 entries: indices 0 to 251 hold b1 to b252 in order, so index i holds
     * button b(i+1), and indices 252 to 263 hold twelve buttons from the b187 to b200 range a
     * second time. The list must be empty when this runs, because each add(i, ...) requires i to
     * be no larger than the current size; a second call would insert the new set at the front and
     * push the first set back.
     */
    public void loadButtons(){
        // Each insertion index equals the list's size at that moment, so these adds act as
        // appends; swapping two of these lines would make an index exceed the size and throw
        // IndexOutOfBoundsException.
        this.buttons.add(0, (Button) this.findViewById(R.id.b1));
        // findViewById returns null for an id that is not in the current content view; such a null
        // is stored as is and only surfaces when animateButton reaches that index.
        this.buttons.add(1, (Button) this.findViewById(R.id.b2));
        this.buttons.add(2, (Button) this.findViewById(R.id.b3));
        this.buttons.add(3, (Button) this.findViewById(R.id.b4));
        this.buttons.add(4, (Button) this.findViewById(R.id.b5));
        this.buttons.add(5, (Button) this.findViewById(R.id.b6));
        this.buttons.add(6, (Button) this.findViewById(R.id.b7));
        this.buttons.add(7, (Button) this.findViewById(R.id.b8));
        this.buttons.add(8, (Button) this.findViewById(R.id.b9));
        this.buttons.add(9, (Button) this.findViewById(R.id.b10));
        this.buttons.add(10, (Button) this.findViewById(R.id.b11));
        this.buttons.add(11, (Button) this.findViewById(R.id.b12));
        this.buttons.add(12, (Button) this.findViewById(R.id.b13));
        this.buttons.add(13, (Button) this.findViewById(R.id.b14));
        this.buttons.add(14, (Button) this.findViewById(R.id.b15));
        this.buttons.add(15, (Button) this.findViewById(R.id.b16));
        this.buttons.add(16, (Button) this.findViewById(R.id.b17));
        this.buttons.add(17, (Button) this.findViewById(R.id.b18));
        this.buttons.add(18, (Button) this.findViewById(R.id.b19));
        this.buttons.add(19, (Button) this.findViewById(R.id.b20));
        this.buttons.add(20, (Button) this.findViewById(R.id.b21));
        this.buttons.add(21, (Button) this.findViewById(R.id.b22));
        this.buttons.add(22, (Button) this.findViewById(R.id.b23));
        this.buttons.add(23, (Button) this.findViewById(R.id.b24));
        this.buttons.add(24, (Button) this.findViewById(R.id.b25));
        this.buttons.add(25, (Button) this.findViewById(R.id.b26));
        this.buttons.add(26, (Button) this.findViewById(R.id.b27));
        this.buttons.add(27, (Button) this.findViewById(R.id.b28));
        this.buttons.add(28, (Button) this.findViewById(R.id.b29));
        this.buttons.add(29, (Button) this.findViewById(R.id.b30));
        this.buttons.add(30, (Button) this.findViewById(R.id.b31));
        this.buttons.add(31, (Button) this.findViewById(R.id.b32));
        this.buttons.add(32, (Button) this.findViewById(R.id.b33));
        this.buttons.add(33, (Button) this.findViewById(R.id.b34));
        this.buttons.add(34, (Button) this.findViewById(R.id.b35));
        this.buttons.add(35, (Button) this.findViewById(R.id.b36));
        this.buttons.add(36, (Button) this.findViewById(R.id.b37));
        this.buttons.add(37, (Button) this.findViewById(R.id.b38));
        this.buttons.add(38, (Button) this.findViewById(R.id.b39));
        this.buttons.add(39, (Button) this.findViewById(R.id.b40));
        this.buttons.add(40, (Button) this.findViewById(R.id.b41));
        this.buttons.add(41, (Button) this.findViewById(R.id.b42));
        this.buttons.add(42, (Button) this.findViewById(R.id.b43));
        this.buttons.add(43, (Button) this.findViewById(R.id.b44));
        this.buttons.add(44, (Button) this.findViewById(R.id.b45));
        this.buttons.add(45, (Button) this.findViewById(R.id.b46));
        this.buttons.add(46, (Button) this.findViewById(R.id.b47));
        this.buttons.add(47, (Button) this.findViewById(R.id.b48));
        this.buttons.add(48, (Button) this.findViewById(R.id.b49));
        this.buttons.add(49, (Button) this.findViewById(R.id.b50));
        // Worked example of the index rule: OwasTable.getPostureIndex returning 50 selects this
        // entry, button b51.
        this.buttons.add(50, (Button) this.findViewById(R.id.b51));
        this.buttons.add(51, (Button) this.findViewById(R.id.b52));
        this.buttons.add(52, (Button) this.findViewById(R.id.b53));
        this.buttons.add(53, (Button) this.findViewById(R.id.b54));
        this.buttons.add(54, (Button) this.findViewById(R.id.b55));
        this.buttons.add(55, (Button) this.findViewById(R.id.b56));
        this.buttons.add(56, (Button) this.findViewById(R.id.b57));
        this.buttons.add(57, (Button) this.findViewById(R.id.b58));
        this.buttons.add(58, (Button) this.findViewById(R.id.b59));
        this.buttons.add(59, (Button) this.findViewById(R.id.b60));
        this.buttons.add(60, (Button) this.findViewById(R.id.b61));
        this.buttons.add(61, (Button) this.findViewById(R.id.b62));
        this.buttons.add(62, (Button) this.findViewById(R.id.b63));
        this.buttons.add(63, (Button) this.findViewById(R.id.b64));
        this.buttons.add(64, (Button) this.findViewById(R.id.b65));
        this.buttons.add(65, (Button) this.findViewById(R.id.b66));
        this.buttons.add(66, (Button) this.findViewById(R.id.b67));
        this.buttons.add(67, (Button) this.findViewById(R.id.b68));
        this.buttons.add(68, (Button) this.findViewById(R.id.b69));
        this.buttons.add(69, (Button) this.findViewById(R.id.b70));
        this.buttons.add(70, (Button) this.findViewById(R.id.b71));
        this.buttons.add(71, (Button) this.findViewById(R.id.b72));
        this.buttons.add(72, (Button) this.findViewById(R.id.b73));
        this.buttons.add(73, (Button) this.findViewById(R.id.b74));
        this.buttons.add(74, (Button) this.findViewById(R.id.b75));
        this.buttons.add(75, (Button) this.findViewById(R.id.b76));
        this.buttons.add(76, (Button) this.findViewById(R.id.b77));
        this.buttons.add(77, (Button) this.findViewById(R.id.b78));
        this.buttons.add(78, (Button) this.findViewById(R.id.b79));
        this.buttons.add(79, (Button) this.findViewById(R.id.b80));
        this.buttons.add(80, (Button) this.findViewById(R.id.b81));
        this.buttons.add(81, (Button) this.findViewById(R.id.b82));
        this.buttons.add(82, (Button) this.findViewById(R.id.b83));
        // Last indexed add: the list now holds 252 buttons, b1 to b252, at indices 0 to 251.
        this.buttons.add(83, (Button) this.findViewById(R.id.b84));
        this.buttons.add(84, (Button) this.findViewById(R.id.b85));
        this.buttons.add(85, (Button) this.findViewById(R.id.b86));
        this.buttons.add(86, (Button) this.findViewById(R.id.b87));
        this.buttons.add(87, (Button) this.findViewById(R.id.b88));
        this.buttons.add(88, (Button) this.findViewById(R.id.b89));
        this.buttons.add(89, (Button) this.findViewById(R.id.b90));
        this.buttons.add(90, (Button) this.findViewById(R.id.b91));
        this.buttons.add(91, (Button) this.findViewById(R.id.b92));
        this.buttons.add(92, (Button) this.findViewById(R.id.b93));
        this.buttons.add(93, (Button) this.findViewById(R.id.b94));
        this.buttons.add(94, (Button) this.findViewById(R.id.b95));
        this.buttons.add(95, (Button) this.findViewById(R.id.b96));
        this.buttons.add(96, (Button) this.findViewById(R.id.b97));
        this.buttons.add(97, (Button) this.findViewById(R.id.b98));
        this.buttons.add(98, (Button) this.findViewById(R.id.b99));
        this.buttons.add(99, (Button) this.findViewById(R.id.b100));
        this.buttons.add(100, (Button) this.findViewById(R.id.b101));
        this.buttons.add(101, (Button) this.findViewById(R.id.b102));
        this.buttons.add(102, (Button) this.findViewById(R.id.b103));
        this.buttons.add(103, (Button) this.findViewById(R.id.b104));
        this.buttons.add(104, (Button) this.findViewById(R.id.b105));
        this.buttons.add(105, (Button) this.findViewById(R.id.b106));
        this.buttons.add(106, (Button) this.findViewById(R.id.b107));
        this.buttons.add(107, (Button) this.findViewById(R.id.b108));
        this.buttons.add(108, (Button) this.findViewById(R.id.b109));
        this.buttons.add(109, (Button) this.findViewById(R.id.b110));
        this.buttons.add(110, (Button) this.findViewById(R.id.b111));
        this.buttons.add(111, (Button) this.findViewById(R.id.b112));
        this.buttons.add(112, (Button) this.findViewById(R.id.b113));
        this.buttons.add(113, (Button) this.findViewById(R.id.b114));
        this.buttons.add(114, (Button) this.findViewById(R.id.b115));
        this.buttons.add(115, (Button) this.findViewById(R.id.b116));
        this.buttons.add(116, (Button) this.findViewById(R.id.b117));
        this.buttons.add(117, (Button) this.findViewById(R.id.b118));
        this.buttons.add(118, (Button) this.findViewById(R.id.b119));
        this.buttons.add(119, (Button) this.findViewById(R.id.b120));
        this.buttons.add(120, (Button) this.findViewById(R.id.b121));
        this.buttons.add(121, (Button) this.findViewById(R.id.b122));
        this.buttons.add(122, (Button) this.findViewById(R.id.b123));
        this.buttons.add(123, (Button) this.findViewById(R.id.b124));
        this.buttons.add(124, (Button) this.findViewById(R.id.b125));
        this.buttons.add(125, (Button) this.findViewById(R.id.b126));
        this.buttons.add(126, (Button) this.findViewById(R.id.b127));
        this.buttons.add(127, (Button) this.findViewById(R.id.b128));
        this.buttons.add(128, (Button) this.findViewById(R.id.b129));
        this.buttons.add(129, (Button) this.findViewById(R.id.b130));
        this.buttons.add(130, (Button) this.findViewById(R.id.b131));
        this.buttons.add(131, (Button) this.findViewById(R.id.b132));
        this.buttons.add(132, (Button) this.findViewById(R.id.b133));
        this.buttons.add(133, (Button) this.findViewById(R.id.b134));
        this.buttons.add(134, (Button) this.findViewById(R.id.b135));
        this.buttons.add(135, (Button) this.findViewById(R.id.b136));
        this.buttons.add(136, (Button) this.findViewById(R.id.b137));
        this.buttons.add(137, (Button) this.findViewById(R.id.b138));
        this.buttons.add(138, (Button) this.findViewById(R.id.b139));
        this.buttons.add(139, (Button) this.findViewById(R.id.b140));
        this.buttons.add(140, (Button) this.findViewById(R.id.b141));
        this.buttons.add(141, (Button) this.findViewById(R.id.b142));
        this.buttons.add(142, (Button) this.findViewById(R.id.b143));
        this.buttons.add(143, (Button) this.findViewById(R.id.b144));
        this.buttons.add(144, (Button) this.findViewById(R.id.b145));
        this.buttons.add(145, (Button) this.findViewById(R.id.b146));
        this.buttons.add(146, (Button) this.findViewById(R.id.b147));
        this.buttons.add(147, (Button) this.findViewById(R.id.b148));
        this.buttons.add(148, (Button) this.findViewById(R.id.b149));
        this.buttons.add(149, (Button) this.findViewById(R.id.b150));
        this.buttons.add(150, (Button) this.findViewById(R.id.b151));
        this.buttons.add(151, (Button) this.findViewById(R.id.b152));
        this.buttons.add(152, (Button) this.findViewById(R.id.b153));
        this.buttons.add(153, (Button) this.findViewById(R.id.b154));
        this.buttons.add(154, (Button) this.findViewById(R.id.b155));
        this.buttons.add(155, (Button) this.findViewById(R.id.b156));
        this.buttons.add(156, (Button) this.findViewById(R.id.b157));
        this.buttons.add(157, (Button) this.findViewById(R.id.b158));
        this.buttons.add(158, (Button) this.findViewById(R.id.b159));
        this.buttons.add(159, (Button) this.findViewById(R.id.b160));
        this.buttons.add(160, (Button) this.findViewById(R.id.b161));
        this.buttons.add(161, (Button) this.findViewById(R.id.b162));
        this.buttons.add(162, (Button) this.findViewById(R.id.b163));
        this.buttons.add(163, (Button) this.findViewById(R.id.b164));
        this.buttons.add(164, (Button) this.findViewById(R.id.b165));
        this.buttons.add(165, (Button) this.findViewById(R.id.b166));
        this.buttons.add(166, (Button) this.findViewById(R.id.b167));
        this.buttons.add(167, (Button) this.findViewById(R.id.b168));
        this.buttons.add(168, (Button) this.findViewById(R.id.b169));
        this.buttons.add(169, (Button) this.findViewById(R.id.b170));
        this.buttons.add(170, (Button) this.findViewById(R.id.b171));
        this.buttons.add(171, (Button) this.findViewById(R.id.b172));
        this.buttons.add(172, (Button) this.findViewById(R.id.b173));
        this.buttons.add(173, (Button) this.findViewById(R.id.b174));
        this.buttons.add(174, (Button) this.findViewById(R.id.b175));
        this.buttons.add(175, (Button) this.findViewById(R.id.b176));
        this.buttons.add(176, (Button) this.findViewById(R.id.b177));
        this.buttons.add(177, (Button) this.findViewById(R.id.b178));
        this.buttons.add(178, (Button) this.findViewById(R.id.b179));
        this.buttons.add(179, (Button) this.findViewById(R.id.b180));
        this.buttons.add(180, (Button) this.findViewById(R.id.b181));
        this.buttons.add(181, (Button) this.findViewById(R.id.b182));
        this.buttons.add(182, (Button) this.findViewById(R.id.b183));
        this.buttons.add(183, (Button) this.findViewById(R.id.b184));
        this.buttons.add(184, (Button) this.findViewById(R.id.b185));
        this.buttons.add(185, (Button) this.findViewById(R.id.b186));
        this.buttons.add(186, (Button) this.findViewById(R.id.b187));
        this.buttons.add(187, (Button) this.findViewById(R.id.b188));
        this.buttons.add(188, (Button) this.findViewById(R.id.b189));
        this.buttons.add(189, (Button) this.findViewById(R.id.b190));
        this.buttons.add(190, (Button) this.findViewById(R.id.b191));
        this.buttons.add(191, (Button) this.findViewById(R.id.b192));
        this.buttons.add(192, (Button) this.findViewById(R.id.b193));
        this.buttons.add(193, (Button) this.findViewById(R.id.b194));
        this.buttons.add(194, (Button) this.findViewById(R.id.b195));
        this.buttons.add(195, (Button) this.findViewById(R.id.b196));
        this.buttons.add(196, (Button) this.findViewById(R.id.b197));
        this.buttons.add(197, (Button) this.findViewById(R.id.b198));
        this.buttons.add(198, (Button) this.findViewById(R.id.b199));
        this.buttons.add(199, (Button) this.findViewById(R.id.b200));
        this.buttons.add(200, (Button) this.findViewById(R.id.b201));
        this.buttons.add(201, (Button) this.findViewById(R.id.b202));
        this.buttons.add(202, (Button) this.findViewById(R.id.b203));
        this.buttons.add(203, (Button) this.findViewById(R.id.b204));
        this.buttons.add(204, (Button) this.findViewById(R.id.b205));
        this.buttons.add(205, (Button) this.findViewById(R.id.b206));
        this.buttons.add(206, (Button) this.findViewById(R.id.b207));
        this.buttons.add(207, (Button) this.findViewById(R.id.b208));
        this.buttons.add(208, (Button) this.findViewById(R.id.b209));
        this.buttons.add(209, (Button) this.findViewById(R.id.b210));
        this.buttons.add(210, (Button) this.findViewById(R.id.b211));
        this.buttons.add(211, (Button) this.findViewById(R.id.b212));
        this.buttons.add(212, (Button) this.findViewById(R.id.b213));
        this.buttons.add(213, (Button) this.findViewById(R.id.b214));
        this.buttons.add(214, (Button) this.findViewById(R.id.b215));
        this.buttons.add(215, (Button) this.findViewById(R.id.b216));
        this.buttons.add(216, (Button) this.findViewById(R.id.b217));
        this.buttons.add(217, (Button) this.findViewById(R.id.b218));
        this.buttons.add(218, (Button) this.findViewById(R.id.b219));
        this.buttons.add(219, (Button) this.findViewById(R.id.b220));
        this.buttons.add(220, (Button) this.findViewById(R.id.b221));
        this.buttons.add(221, (Button) this.findViewById(R.id.b222));
        this.buttons.add(222, (Button) this.findViewById(R.id.b223));
        this.buttons.add(223, (Button) this.findViewById(R.id.b224));
        this.buttons.add(224, (Button) this.findViewById(R.id.b225));
        this.buttons.add(225, (Button) this.findViewById(R.id.b226));
        this.buttons.add(226, (Button) this.findViewById(R.id.b227));
        this.buttons.add(227, (Button) this.findViewById(R.id.b228));
        this.buttons.add(228, (Button) this.findViewById(R.id.b229));
        this.buttons.add(229, (Button) this.findViewById(R.id.b230));
        this.buttons.add(230, (Button) this.findViewById(R.id.b231));
        this.buttons.add(231, (Button) this.findViewById(R.id.b232));
        this.buttons.add(232, (Button) this.findViewById(R.id.b233));
        this.buttons.add(233, (Button) this.findViewById(R.id.b234));
        this.buttons.add(234, (Button) this.findViewById(R.id.b235));
        this.buttons.add(235, (Button) this.findViewById(R.id.b236));
        this.buttons.add(236, (Button) this.findViewById(R.id.b237));
        this.buttons.add(237, (Button) this.findViewById(R.id.b238));
        this.buttons.add(238, (Button) this.findViewById(R.id.b239));
        this.buttons.add(239, (Button) this.findViewById(R.id.b240));
        this.buttons.add(240, (Button) this.findViewById(R.id.b241));
        this.buttons.add(241, (Button) this.findViewById(R.id.b242));
        this.buttons.add(242, (Button) this.findViewById(R.id.b243));
        this.buttons.add(243, (Button) this.findViewById(R.id.b244));
        this.buttons.add(244, (Button) this.findViewById(R.id.b245));
        this.buttons.add(245, (Button) this.findViewById(R.id.b246));
        this.buttons.add(246, (Button) this.findViewById(R.id.b247));
        this.buttons.add(247, (Button) this.findViewById(R.id.b248));
        this.buttons.add(248, (Button) this.findViewById(R.id.b249));
        this.buttons.add(249, (Button) this.findViewById(R.id.b250));
        this.buttons.add(250, (Button) this.findViewById(R.id.b251));
        this.buttons.add(251, (Button) this.findViewById(R.id.b252));

        // From here entries are appended at indices 252 to 263, and each repeats a button already
        // held at a lower index: index 252 holds b187, the same view as index 186, and index 254
        // holds b190, since the run omits b189 and b194. Highlighting one of these indices
        // animates that earlier button.
        this.buttons.add((Button) this.findViewById(R.id.b187));
        this.buttons.add((Button) this.findViewById(R.id.b188));
        this.buttons.add((Button) this.findViewById(R.id.b190));
        this.buttons.add((Button) this.findViewById(R.id.b191));
        this.buttons.add((Button) this.findViewById(R.id.b192));
        this.buttons.add((Button) this.findViewById(R.id.b193));
        this.buttons.add((Button) this.findViewById(R.id.b195));
        this.buttons.add((Button) this.findViewById(R.id.b196));
        this.buttons.add((Button) this.findViewById(R.id.b197));
        this.buttons.add((Button) this.findViewById(R.id.b198));
        this.buttons.add((Button) this.findViewById(R.id.b199));
        // Index 263, the highest valid argument to animateButton; the list size is now 264.
        this.buttons.add((Button) this.findViewById(R.id.b200));
    }


    /**
     * Anima un boton para resaltarlo
     */
    public void animateButton(int index){
        // Any failure, such as an index outside 0 to 263 or a null entry, is caught and only
        // logged, and then no button is highlighted.
        try{
            // A null entry gets past get and fails at setTextColor, so neither the color change
            // nor the animation happens.
            Button boton = this.buttons.get(index);
            // loadAnimation returns a new instance on each call, so the repeat settings below
            // change only this instance and not the resource.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.dilatar);
            // With fill-after off, the button returns to its untransformed look once the animation
            // ends.
            animation.setFillAfter(false);
            // Reverse mode makes each repeat play backward from where the previous run ended, so
            // the button moves back and forth between the animation's start and end states instead
            // of jumping back to the start.
            animation.setRepeatMode(Animation.REVERSE);
            // 100 repeats means 101 runs in total: forward, back, forward and so on, ending on a
            // forward run because 101 is odd, after which the start state is restored.
            animation.setRepeatCount(100);
            // The color is set on the view and not in the animation, so the text stays blue after
            // the animation stops.
            boton.setTextColor(Color.BLUE);
            boton.startAnimation(animation);
        }
        catch(Exception ex){
            // Logged at debug level under tag "Evaluador"; the rest of the result screen is still
            // shown, and a null exception message appears as the word null.
            Log.d("Evaluador", "Error al animar" + ex.getMessage());
        }
    }

    /**
     * Builds and shows a new dialog with the current infoMessage on every call; nothing is kept
     * between calls.
     */
    public void getInformacion(View v){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(this.infoMessage);

        // Non-cancelable: back or a touch outside does not close it, so the OK button is the way
        // to dismiss it.
        builder.setCancelable(false);
        // InfoDialogClickListener cancels the dialog it is given, which closes it.
        builder.setPositiveButton("OK", new InfoDialogClickListener(this));

        builder.show();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, since the framework throws once
        // content has been added, so this order must stay.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing the same flag as value and mask turns fullscreen on while leaving every other
        // window flag unchanged.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // botonera must be the content view before any findViewById below, including those in
        // loadButtons, or the lookups return null.
        this.setContentView(R.layout.botonera);
        // Requires the launching intent to carry extras with an int array under "rta", as
        // AnswerClickListener puts; getExtras returns null for an intent without extras and
        // getIntArray returns null for a missing key, and either null makes onCreate fail with a
        // NullPointerException.
        Bundle extras = this.getIntent().getExtras();
        int[] rta = extras.getIntArray("rta");

        this.valuesText = (TextView) this.findViewById(R.id.tvValores);
        this.categoryImage = (ImageView) this.findViewById(R.id.imValor);
        this.infoButton = (Button) this.findViewById(R.id.btnInformacion);
        // The list must exist before loadButtons adds into it, and being empty it meets
        // loadButtons' need for indices to start at 0.
        this.buttons = new ArrayList<Button>();

        // Must come before animateButton below, which reads from the filled list.
        this.loadButtons();

        // Example: rta {2, 1, 3, 1} gives "Valoración  2  1  3  1  Categoría ", two spaces before
        // each answer; an empty rta gives "Valoración  Categoría ". The category number is not
        // appended, since the image shows it.
        String valores = "Valoración";
        for(int valor: rta){
            valores += "  " + valor;
        }
        valores += "  Categoría ";

        this.valuesText.setText(valores);

        // Both values come from OwasTable using the same rta; the switch below handles categories
        // 1 to 4, and the posture index is used as a position in buttons, valid from 0 to 263.
        int categoria = OwasTable.getActionCategory(rta);
        int posturaId = OwasTable.getPostureIndex(rta);

        // A category outside 1 to 4 matches no case, leaving categoryImage with whatever the
        // layout gave it.
        switch(categoria){
            case 1:
                this.categoryImage.setImageResource(R.drawable.uno);
                break;
            case 2:
                this.categoryImage.setImageResource(R.drawable.dos);
                break;
            case 3:
                this.categoryImage.setImageResource(R.drawable.tres);
                break;
            case 4:
                this.categoryImage.setImageResource(R.drawable.cuatro);
                break;
        }

        // posturaId is a list position: 0 highlights b1, 251 highlights b252, and 252 to 263
        // highlight the repeated buttons from b187 to b200.
        this.animateButton(posturaId);
        // Filled only here, after the screen is built, and read later by getInformacion; it
        // describes the same category number that chose the image.
        this.infoMessage =  OwasTable.getActionDescription(categoria);
        


    }
}
