/*
 * Keeps static, lazily filled caches of HeroItem lists, one per pubs value 1 to 12, plus
 * allHeroes, their concatenation. Each getter reloads when its own list is empty, and reload
 * refills all twelve groups from HeroDatabase.loadHeroes in one pass, so the first getter call
 * loads everything. getHeroes maps a type number to one group or to a fresh list joining two
 * groups. The cached lists stay the same objects for the life of the process; reload clears and
 * refills them in place.
 */
package com.lanrora.dota.hero;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class HeroLists {

    /**
     * Group lists are filled only by reload and the fields are never reassigned, so references
     * handed out earlier see later reloads.
     */
    private static List group5Heroes = new ArrayList();
    private static List group7Heroes = new ArrayList();
    private static List group9Heroes = new ArrayList();
    private static List group11Heroes = new ArrayList();

    private static List group1Heroes = new ArrayList();
    private static List group3Heroes = new ArrayList();

    private static List group6Heroes = new ArrayList();
    private static List group8Heroes = new ArrayList();
    private static List group10Heroes = new ArrayList();
    private static List group12Heroes = new ArrayList();

    private static List group2Heroes = new ArrayList();
    private static List group4Heroes = new ArrayList();
    /**
     * Concatenation of all twelve groups in the order set at the end of reload.
     */
    private static List allHeroes = new ArrayList();

    /**
     * Returns the cached list itself, not a copy. A pubs value with no rows stays empty, so every
     * call for that group triggers a full reload.
     */
    public static List getGroup9Heroes(Context context) {
        if(group9Heroes.size()<1){
            reload(context);
        }
        return group9Heroes;
    }

    /**
     * Types 1 to 11 return the cached group list; 13 to 18 join a pair of groups (1+2, 5+6, 9+10,
     * 3+4, 7+8, 11+12); any other type, including 12, returns null.
     */
    public static List getHeroes(Context context, int type){
        List list;
        switch (type){
            case 1:
                list =  getGroup1Heroes(context);
                break;
            case 2:
                list =  getGroup2Heroes(context);
                break;
            case 3:
                list =  getGroup3Heroes(context);
                break;
            case 4:
                list =  getGroup4Heroes(context);
                break;
            case 5:
                list =  getGroup5Heroes(context);
                break;
            case 6:
                list =  getGroup6Heroes(context);
                break;
            case 7:
                list =  getGroup7Heroes(context);
                break;
            case 8:
                list =  getGroup8Heroes(context);
                break;
            case 9:
                list =  getGroup9Heroes(context);
                break;
            case 10:
                list =  getGroup10Heroes(context);
                break;
            case 11:
                list =  getGroup11Heroes(context);
                break;
            case 13:
                // Copying into a new ArrayList keeps addAll from appending the second group onto
                // the cached first group.
                list =  new ArrayList(getGroup1Heroes(context));
                list.addAll(getGroup2Heroes(context));
                break;
            case 14:
                list =  new ArrayList(getGroup5Heroes(context));
                list.addAll(getGroup6Heroes(context));
                break;
            case 15:
                list =  new ArrayList(getGroup9Heroes(context));
                list.addAll(getGroup10Heroes(context));
                break;
            case 16:
                list = new ArrayList(getGroup3Heroes(context));
                list.addAll(getGroup4Heroes(context));
                break;
            case 17:
                list = new ArrayList(getGroup7Heroes(context));
                list.addAll(getGroup8Heroes(context));
                break;
            case 18:
                list = new ArrayList(getGroup11Heroes(context));
                list.addAll(getGroup12Heroes(context));
                break;
            default:
                list = null;
        }
        return list;
    }

    public static List getGroup10Heroes(Context context) {
        if(group10Heroes.size()<1){
            reload(context);
        }
        return group10Heroes;
    }

    public static List getGroup11Heroes(Context context) {
        if(group11Heroes.size()<1){
            reload(context);
        }
        return group11Heroes;
    }

    public static List getGroup12Heroes(Context context) {
        if(group12Heroes.size()<1){
            reload(context);
        }
        return group12Heroes;
    }

    public static List getGroup5Heroes(Context context) {
        if(group5Heroes.size()<1){
            reload(context);
        }
        return group5Heroes;
    }

    public static List getGroup6Heroes(Context context) {
        if(group6Heroes.size()<1){
            reload(context);
        }
        return group6Heroes;
    }

    public static List getGroup7Heroes(Context context) {
        if(group7Heroes.size()<1){
            reload(context);
        }
        return group7Heroes;
    }

    public static List getGroup8Heroes(Context context) {
        if(group8Heroes.size()<1){
            reload(context);
        }
        return group8Heroes;
    }

    public static List getGroup1Heroes(Context context){
        if(group1Heroes.size()<1){
            reload(context);
        }
        return group1Heroes;
    }

    public static List getGroup2Heroes(Context context){
        if(group2Heroes.size()<1){
            reload(context);
        }
        return group2Heroes;
    }

    public static List getGroup3Heroes(Context context){
        if(group3Heroes.size()<1){
            reload(context);
        }
        return group3Heroes;
    }

    public static List getGroup4Heroes(Context context){
        if(group4Heroes.size()<1){
            reload(context);
        }
        return group4Heroes;
    }

    public static List getAllHeroes(Context context){
        // Reloads when allHeroes is empty, which also happens when every group is empty.
        if(allHeroes ==null || allHeroes.size()<1){
            reload(context);
        }
        return allHeroes;
    }

    /**
     * Synchronized on HeroLists.class so concurrent reloads run one after another instead of
     * interleaving their clears and refills. Runs twelve queries, each opening and closing
     * dota.db.
     */
    public synchronized static void reload(Context context){

        // Clearing before adding keeps a reload from duplicating entries already cached.
        group5Heroes.clear();
        group7Heroes.clear();
        group9Heroes.clear();
        group11Heroes.clear();

        group1Heroes.clear();
        group3Heroes.clear();

        group6Heroes.clear();
        group8Heroes.clear();
        group10Heroes.clear();
        group12Heroes.clear();

        group2Heroes.clear();
        group4Heroes.clear();

        // Each group comes from loadHeroes with its own number as the pubs filter, so group n
        // holds the heroes whose pubs column equals n.
        group5Heroes.addAll(HeroDatabase.loadHeroes(context, 5));
        group7Heroes.addAll(HeroDatabase.loadHeroes(context, 7));
        group9Heroes.addAll(HeroDatabase.loadHeroes(context, 9));
        group11Heroes.addAll(HeroDatabase.loadHeroes(context, 11));

        group1Heroes.addAll(HeroDatabase.loadHeroes(context, 1));
        group3Heroes.addAll(HeroDatabase.loadHeroes(context, 3));

        group6Heroes.addAll(HeroDatabase.loadHeroes(context, 6));
        group8Heroes.addAll(HeroDatabase.loadHeroes(context, 8));
        group10Heroes.addAll(HeroDatabase.loadHeroes(context, 10));
        group12Heroes.addAll(HeroDatabase.loadHeroes(context, 12));

        group2Heroes.addAll(HeroDatabase.loadHeroes(context, 2));
        group4Heroes.addAll(HeroDatabase.loadHeroes(context, 4));

        // allHeroes is rebuilt from the freshly loaded groups rather than queried separately, so
        // it matches them after every reload, in the order 9, 11, 5, 7, 1, 3, 10, 12, 6, 8, 2, 4.
        allHeroes.clear();

        allHeroes.addAll(group9Heroes);
        allHeroes.addAll(group11Heroes);
        allHeroes.addAll(group5Heroes);
        allHeroes.addAll(group7Heroes);
        allHeroes.addAll(group1Heroes);
        allHeroes.addAll(group3Heroes);
        allHeroes.addAll(group10Heroes);
        allHeroes.addAll(group12Heroes);
        allHeroes.addAll(group6Heroes);
        allHeroes.addAll(group8Heroes);
        allHeroes.addAll(group2Heroes);
        allHeroes.addAll(group4Heroes);
    }

}
