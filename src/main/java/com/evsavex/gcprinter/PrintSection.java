/*
 * Holds one printable section's identifying strings (tag, name, content, note, style, color), a
 * list of child elements and an x/y position, all read and written through plain accessors that do
 * no checking.
 */
package com.evsavex.gcprinter;

import java.util.ArrayList;
import java.util.List;

public class PrintSection {
	private String tag;
	private String name;
	private String content;
	private String note;
	private List elements;
	private String style;
	private String color;
	private int x;
	private int y;
	
	public void setX(int x){
		this.x = x;
	}
	
	public void setY(int y){
		this.y = y;
	}
	
	public String getTag(){
		return this.tag;
	}
	
	public String getName(){
		return this.name;
	}
	
	public String getContent(){
		return this.content;
	}
	
	public int getX(){
		return x;
	}
	
	/**
	 * A null list yields a fresh empty list that is not stored, so anything added to it is lost;
	 * only setElements attaches a list.
	 */
	public List getElements(){
		if(elements == null){
			return new ArrayList();
		}
		return this.elements;
	}
	
	public String getStyle(){
		return this.style;
	}
	
	public String getColor(){
		return this.color;
	}
	
	public int getY(){
		return this.y;
	}
	
	public String getNote(){
		return this.note;
	}
	
	public void setTag(String tag){
		this.tag = tag;
	}
	
	public void setName(String name){
		this.name = name;
	}
	
	public void setElements(List elements){
		this.elements = elements;
	}
	
	public void setContent(String content){
		this.content = content;
	}
	
	public void setStyle(String style){
		this.style = style;
	}
	
	public void setColor(String cr){
		this.color = cr;
	}
	
	public void setNote(String note){
		this.note = note;
	}
}
