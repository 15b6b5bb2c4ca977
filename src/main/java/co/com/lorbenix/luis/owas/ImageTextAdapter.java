/*
 * Feeds a list view with rows built from three parallel arrays: titles, descriptions and image
 * resource ids, where row i shows entry i of each array. getView inflates a new design_listview
 * row on every call without using convertView, then fills its image and two text views from the
 * arrays at the same position.
 */
package co.com.lorbenix.luis.owas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageTextAdapter extends BaseAdapter{
	
	//contexto que invoca el adaptador
	private Context context;
	private int[] images;
	private String[] titles;
	private String[] descriptions;
	private LayoutInflater inflater;

	public ImageTextAdapter(Context context, String[] titulos, String[] descripciones, int[] imagenes) {
		this.context = context;
		this.titles = titulos;
		this.descriptions = descripciones;
		this.images = imagenes;
	}

	@Override
	public int getCount() {
		// Row count is titles.length, so descriptions and images need at least that many entries,
		// since getView indexes them by the same position and would throw
		// ArrayIndexOutOfBoundsException on a shorter array.
		return this.titles.length;
	}
	
	@Override
	public Object getItem(int position) {
		// no se usa
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		// no se usa
		return 0;
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//obtenemos el servicio para inflar layouts
		
		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		
		//obtenemos el plano del design_listview
		View view = this.inflater.inflate(R.layout.design_listview, parent, false);
		
		//obtenemos controles dentro de nuestro plano
		ImageView imagen = (ImageView) view.findViewById(R.id.imagen);
		TextView titulo = (TextView) view.findViewById(R.id.tvTitulo);
		TextView descripcion = (TextView) view.findViewById(R.id.tvDescripcion);
		
		// colocamos valores
		imagen.setImageResource(this.images[position]);
		titulo.setText(this.titles[position]);
		descripcion.setText(this.descriptions[position]);
		
		return view;
	}

}
