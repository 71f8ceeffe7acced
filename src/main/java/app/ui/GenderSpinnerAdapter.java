/*
 * Supplies spinner rows that pair a text label with an image resource, drawn with the app font.
 * items and imageIds are parallel lists read at the same position, so both must have at least
 * getCount() entries.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import vellelio.dev.fivedaysgymtable.R;

public final class GenderSpinnerAdapter extends BaseAdapter {

   public ArrayList items;
   public ArrayList<Integer> imageIds;
   public Context context;
   public LayoutInflater inflater;

   public GenderSpinnerAdapter(Context ctx,ArrayList txt,ArrayList<Integer> ImgIds){
      inflater = LayoutInflater.from(ctx);
      this.items = txt;
      this.context = ctx;
      this.imageIds = ImgIds;

   }



   @Override
   public final int getCount() {
      // The row count comes from items alone. imageIds must be at least as long.
      return items.size();
   }

   @Override
   public final Object getItem(int i) {
      return i;
   }

   @Override
   public final long getItemId(int i) {
      return i;
   }

   @Override
   public final View getView(final int position, View view, ViewGroup parent) {

      SpinnerViewHolder holder;

      // A fresh row is inflated and its child views are stored in a SpinnerViewHolder tag. A
      // recycled row takes the holder back from its tag, which skips the findViewById calls.
      if (view == null) {
         view = inflater.inflate(R.layout.spinner_gender_style, null);

         holder = new SpinnerViewHolder();
         holder.label = (TextView) view.findViewById(R.id.textView1);
         holder.icon = (ImageView) view.findViewById(R.id.img);

         view.setTag(holder);
      } else {
         holder = (SpinnerViewHolder) view.getTag();
      }
      Typeface myCustomFont= Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font));
      holder.label.setTypeface(myCustomFont);
      // Concatenating with "" turns any item into text, and null into "null".
      holder.label.setText(""+items.get(position));
      // Unboxes the Integer resource id. A null entry would throw NullPointerException.
      holder.icon.setImageResource((int) imageIds.get(position));


      return view;
   }

   /* view holder class */
   public static final class SpinnerViewHolder {
      public ImageView icon;
      public TextView label;
   }

}
