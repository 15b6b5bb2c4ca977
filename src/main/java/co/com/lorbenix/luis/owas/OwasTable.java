/*
 * Rates a working posture: four 1-based codes for back, arms, legs and load become one index,
 * which picks a risk category from 1 to 4 in a static table, and that category picks an advice
 * text. The instance methods hand out the labels, descriptions and image ids for each body part in
 * the same back, arms, legs, load order the codes use. The static lookups keep no state and need
 * no instance.
 */
package co.com.lorbenix.luis.owas;

import java.util.ArrayList;

public class OwasTable{
    /**
     * Indexed by category minus one, so category 1 reads entry 0 and category 4 reads entry 3.
     */
    private static final String[] actionDescriptions = {
            "Postura Normal y Natural. No requiere acción.",
            "Posibilidad de causar daño. Se requieren acciones correctivas en un futuro cercano.",
            "Efectos Dañinos. Se requieren acciones correctivas lo antes posible.",
            "Efectos muy dañinos. Se requiere tomar acciones correctivas inmediatamente."
    };
    // Action category (1-4) for every combination of back, arms, legs and load, indexed by getPostureIndex
    private static final int[] actionCategories = {
            1,1,1,1,1,1,1,1,1,2,2,2,2,2,2,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,2,2,
            2,2,2,2,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,2,2,3,2,2,3,1,1,1,1,1,
            2,2,2,3,2,2,3,2,2,3,3,3,3,3,3,3,2,2,2,3,3,3,2,2,3,2,2,3,2,3,3,3,
            4,4,3,4,3,3,3,4,2,3,4,3,3,4,2,2,3,3,3,3,3,4,4,4,4,4,4,4,4,2,3,4,
            1,1,1,1,1,1,1,1,2,3,3,3,4,4,4,1,1,1,1,1,1,2,2,3,1,1,1,1,1,2,4,4,
            4,4,4,4,3,3,3,1,1,1,2,2,3,1,1,1,2,3,3,4,4,4,4,4,4,4,4,4,1,1,1,2,3,3,
            2,2,3,2,2,3,4,4,4,4,4,4,4,4,4,2,3,4,3,3,4,2,3,4,3,3,4,4,4,4,4,4,
            4,4,4,4,2,3,4,4,4,4,2,3,4,3,3,4,4,4,4,4,4,4,4,4,4,2,3,4
    };

    /**
     * Section names in the same order every fill method uses.
     */
    private final String[] bodyParts = {"ESPALDA","BRAZOS","PIERNAS","CARGA"};

    /**
     * Labels, descriptions and image ids are parallel arrays: entry i of each belongs to one
     * option, and their lengths (4 back, 3 arms, 7 legs, 3 load) give the valid code ranges.
     */
    private final String[] backPositions = {"Espalda Derecha","Espalda Doblada","Espalda con Giro","Espalda Doblada con Giro"};
    private final String[] backDescriptions = {
            "El eje del tronco del trabajador está alineado con el eje caderas-piernas",
            "Puede considerarse que ocurre para inclinaciones mayores de 20º",
            "Existe torsión del tronco o inclinación lateral superior a 20º)",
            "Existe flexión del tronco y giro (o inclinación) de forma simultánea"
    };

    private final String[] armPositions = {"Los dos brazos bajos","Un brazo bajo y el otro elevado","Los dos brazos elevados"};
    private final String[] armDescriptions = {
            "Ambos brazos del trabajador están situados bajo el nivel de los hombros",
            "Un brazo del trabajador está situado bajo el nivel de los hombros y el otro otro, o parte del otro, está situado por encima del nivel de los hombros",
            "Ambos brazos (o parte de los brazos) del trabajador están situados por encima del nivel de los hombros"
    };

    private final String[] legPositions =  {"Sentado","De pie con las dos piernas rectas","De pie con una pierna recta y la otra flexionada",
            "De pie o en cuclillas con las dos piernas flexionadas y el peso equilibrado entre ambas","De pie o en cuclillas con las dos piernas flexionadas y el peso desequilibrado",
            "Arrodillado","Andando"};
    private final String[] legDescriptions = {
            "El trabajador permanece sentado","Las dos piernas rectas y con el peso equilibrado entre ambas",
            "De pie con una pierna recta y la otra flexionada con el peso desequilibrado entre ambas",
            "Puede considerarse que ocurre para ángulos muslo-pantorrilla inferiores o iguales a 150º. Ángulos mayores serán considerados piernas rectas.",
            "Puede considerarse que ocurre para ángulos muslo-pantorrilla inferiores o iguales a 150º. Ángulos mayores serán considerados piernas rectas.",
            "El trabajador apoya una o las dos rodillas en el suelo.",
            "El trabajador camina"
    };
    /**
     * Load options reuse their labels as descriptions.
     */
    private final String[] loadPositions =  {"Menos de 10 kg","Entre 10 kg y 20 kg","Más de 20 kg"};
    private final String[] loadDescriptions = {"Menos de 10 kg","Entre 10 kg y 20 kg","Más de 20 kg"};

    private final int[] backImages = {R.drawable.e1, R.drawable.e2, R.drawable.e3, R.drawable.e4};
    private final int[] armImages={R.drawable.b1,R.drawable.b2,R.drawable.b3};
    private final int[] legImages = {R.drawable.p1,R.drawable.p2,R.drawable.p3,R.drawable.p4,R.drawable.p5,R.drawable.p6,R.drawable.p7};
    private final int[] loadImages={R.drawable.c1,R.drawable.c2,R.drawable.c3};

    /**
     * Codes are not range-checked here, so the caller must keep back 1-4, arms 1-3, legs 1-7 and
     * load 1-3.
     */
    public static int getActionCategory(int[] codes){
        return actionCategories[getPostureIndex(codes)];
    }
    /**
     * Expects 1 to 4, the values getActionCategory returns; 0 or 5 falls outside the four-entry
     * array and throws ArrayIndexOutOfBoundsException.
     */
    public static String getActionDescription(int category){
        return actionDescriptions[category-1];
    }
    // Maps the 1-based codes for back, arms, legs and load to a zero-based index into actionCategories
    public static int getPostureIndex(int[] codes){
        // Equals (back-1)*63 + (arms-1)*21 + (legs-1)*3 + (load-1), with load varying fastest; the
        // loose constants sum to zero. Example: back 2, arms 3, legs 5, load 1 gives
        // (1*3+3)*21=126, minus 20 is 106, plus 12 is 118, minus 1 is 117. The results run from 0
        // to 251, one for each of the 4*3*7*3=252 combinations.
        return (((codes[0]-1)*3 + codes[1])*21) - 20 +(((codes[2]-1)*3) + codes[3] - 1) -1;
    }
    /**
     * Appends the arrays themselves, not copies, and never clears the list, so a second call adds
     * four more entries.
     */
    public void fillPositionLabels(ArrayList<String[]> l){
        l.add(backPositions);
        l.add(armPositions);
        l.add(legPositions);
        l.add(loadPositions);
    }
    /**
     * Same order as fillPositionLabels, so index i matches across both lists.
     */
    public void fillDescriptionLists(ArrayList<String[]> l){
        l.add(backDescriptions);
        l.add(armDescriptions);
        l.add(legDescriptions);
        l.add(loadDescriptions);
    }
    public void fillImageLists(ArrayList<int[]> l){
        l.add(backImages);
        l.add(armImages);
        l.add(legImages);
        l.add(loadImages);
    }
    /**
     * Adds each name singly, so the list holds strings, not the array.
     */
    public void fillBodyParts(ArrayList<String> l){
        for (String s:bodyParts) l.add(s);
    }
}
