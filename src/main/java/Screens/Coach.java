/*
 * Stores one filter and style pair in static fields shared by every instance.
 */
package Screens;

public class Coach {
public static int filter;
public static int style;
public void setParams(int f,int s){
	filter=f;
	style=s;
}

}
