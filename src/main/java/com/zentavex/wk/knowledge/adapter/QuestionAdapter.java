/*
 * List adapter that shows one text row per entry of a caller-supplied list, which MainActivity
 * fills with question titles. Rows are recycled. A new row is inflated only when no old view is
 * given, and its title TextView is cached in a ViewHolder stored as the view's tag.
 */
package com.zentavex.wk.knowledge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentavex.wk.knowledge.activitys.R;

import java.util.ArrayList;

public class QuestionAdapter extends BaseAdapter {
       /**
        * Raw list kept by reference; entries are shown through string concatenation, so any object
        * is printed with its toString.
        */
       private ArrayList questions;
       private Context context;
      public QuestionAdapter(Context context,ArrayList array){
             this.questions=array;
          this.context=context;
         }

    @Override
    public int getCount() {
        return questions.size();
    }


    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if(convertView==null){
           convertView=LayoutInflater.from(context).inflate(R.layout.question_item, null);
           holder=new ViewHolder(this);
           holder.title=(TextView)convertView.findViewById(R.id.title_item);
           convertView.setTag(holder);

        }else{
          // A recycled view already carries its holder in the tag, so no findViewById is needed
          // here.
          holder=(ViewHolder)convertView.getTag();
        }
        // Concatenating with an empty string turns a null entry into the text "null" rather than
        // failing.
        holder.title.setText(questions.get(position)+"");
        return  convertView;
    }
}
