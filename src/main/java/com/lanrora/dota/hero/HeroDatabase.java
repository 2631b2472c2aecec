/*
 * Reads hero rows from the SQLite file dota.db under DatabaseHelper.dbPath, always joining Hero
 * with Hero_dota2 on the hero id. loadHeroes turns each joined row into a HeroItem through
 * readHero. loadHeroDetail and loadHeroSummary return the first matching row as a plain String
 * array whose positions follow the column arrays below. Each call opens its own database handle
 * and closes it before returning, so no connection is shared between calls.
 */
package com.lanrora.dota.hero;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrora.dota.config.DatabaseHelper;
import com.lanrora.dota.model.HeroItem;
import com.lanrora.dota.util.ResourceUtil;

import java.util.ArrayList;

public class HeroDatabase {

    /**
     * Columns readHero expects; the Hero_dota2 name is aliased to dota2_name so it does not
     * collide with Hero.hero_name, which the cursor reports as hero_name.
     */
    private static final String[] heroColumns = new String[] {
            "Hero.ID",
            "Hero.hero_name",
            "Hero.简称",
            "Hero.最擅长",
            "Hero.较擅长",
            "Hero_dota2.hero_name as dota2_name",
            "Hero_dota2.hero_position_detail as dota2_position"
    };
    /**
     * Column set for a hero without a default guide: 41 entries, read by position, with
     * Hero_dota2.hero_position_detail supplying index 17 under the alias 最擅长.
     */
    private static final String[] heroDetailColumns = new String[] {
            "Hero.hero_name",
            "Hero_dota2.hero_detail",
            "属性",
            "简称",
            "hero_key",
            "Hero.hero_position_detail",
            "加点方式1",
            "加点方式2",
            "加点方式3",
            "出装1","出装2","出装3","出装4","出装5","出装6","出装7","出装8",
            "Hero_dota2.hero_position_detail as 最擅长",
            "较擅长",
            "克制英雄",
            "搭档英雄",
            "英雄小技巧",
            "技能1","技能2","技能3","技能4","技能5","技能6","技能7","技能8",
            "技能9","技能10","技能11","技能12","技能13","技能14","技能15",
            "pubs",
            "ID","Hero_dota2.hero_name as dota2_name",
            "Hero_dota2.hero_skill_desc as dota2_skill"
    };
    /**
     * Column set when a default guide exists: 55 entries. Indexes 0 to 38 mean the same as in
     * heroDetailColumns, except that 17 comes from Hero.最擅长. Guide metadata starts at 39, with
     * Hero_Guide.ID at 52.
     */
    private static final String[] guideColumns = new String[] {
            "Hero.hero_name",
            "Hero_dota2.hero_detail",
            "Hero.属性",
            "Hero.简称",
            "Hero_Guide.hero_key",
            "Hero_Guide.hero_position_detail",
            "Hero_Guide.加点方式1",
            "Hero_Guide.加点方式2",
            "Hero_Guide.加点方式3",
            "Hero_Guide.出装1","Hero_Guide.出装2","Hero_Guide.出装3",
            "Hero_Guide.出装4","Hero_Guide.出装5","Hero_Guide.出装6",
            "Hero_Guide.出装7","Hero_Guide.出装8",
            "Hero.最擅长",
            "Hero.较擅长",
            "Hero_Guide.克制英雄",
            "Hero_Guide.搭档英雄",
            "Hero_Guide.英雄小技巧",
            "Hero.技能1","Hero.技能2","Hero.技能3","Hero.技能4","Hero.技能5",
            "Hero.技能6","Hero.技能7","Hero.技能8","Hero.技能9","Hero.技能10",
            "Hero.技能11","Hero.技能12","Hero.技能13","Hero.技能14","Hero.技能15",
            "Hero.pubs",
            "Hero.ID",
            "Hero_Guide.title","Hero_Guide.author",
            "Hero_Guide.desc","Hero_Guide.is_push",
            "Hero_Guide.net_check_status",
            "Hero_Guide.uuid",
            "Hero_Guide.is_my",
            "Hero_Guide.create_time",
            "Hero_Guide.last_modify_time",
            "Hero_Guide.praise_count",
            "Hero_Guide.mis_count",
            "Hero_Guide.obj1","Hero_Guide.obj2",
            "Hero_Guide.ID",
            "Hero_dota2.hero_name as dota2_name",
            "Hero_dota2.hero_skill_desc as dota2_skill",
    };

    /**
     * Shorter 14-column set for loadHeroSummary, without the 加点方式, 出装 and 技能 columns.
     */
    private static final String[] pubsColumns = new String[] {
            "Hero.hero_name",
            "Hero_dota2.hero_detail",
            "属性",
            "简称",
            "hero_key",
            "Hero.hero_position_detail",
            "最擅长",
            "较擅长",
            "克制英雄",
            "搭档英雄",
            "英雄小技巧",
            "pubs",
            "ID","Hero_dota2.hero_name as dota2_name"
    };

    /**
     * Builds a HeroItem from the current cursor row. hero_name and dota2_name must each hold a '|'
     * separated pair, otherwise split(...)[1] throws. For a hero_name of "abc|Foo", cnName becomes
     * "abc", name becomes "Foo" and the icon is looked up as drawable head_hero_foo.
     */
    private static HeroItem readHero(Context context, Cursor cursor){

        String baseDesc = cursor.getString(cursor.getColumnIndex("hero_name"));
        String dota2Desc = cursor.getString(cursor.getColumnIndex("dota2_name"));
        String shortName = cursor.getString(cursor.getColumnIndex("简称"));

        String heroName = baseDesc.split("\\|")[1];
        int iconResId = ResourceUtil.getDrawableId(context, "head_hero_" + heroName.toLowerCase());

        HeroItem item = new HeroItem();
        item.id = cursor.getInt(cursor.getColumnIndex("ID"));
        item.dota2Name = dota2Desc.split("\\|")[0];
        item.nickname = shortName;
        item.name = heroName;
        item.cnName = baseDesc.split("\\|")[0];
        item.dota2Title = dota2Desc.split("\\|")[1];
        item.bestAt = cursor.getString(cursor.getColumnIndex("最擅长"));
        item.goodAt = cursor.getString(cursor.getColumnIndex("较擅长"));
        item.iconResId = iconResId;

        return item;
    }

    /**
     * Returns every joined hero as a HeroItem, limited to rows whose pubs column equals the
     * argument unless pubs is 0, which loads all heroes; no match yields an empty list, not null.
     */
    public static ArrayList loadHeroes(Context context, int pubs){
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DatabaseHelper.dbPath +"dota.db", null);

        Cursor cursor;
        String[] args = {pubs +""};
        if(pubs == 0){
            cursor = db.query("Hero,Hero_dota2", heroColumns, "Hero.id=Hero_dota2.hero_id", null, null,null,null);
        }else{
            cursor = db.query("Hero,Hero_dota2", heroColumns, "pubs=? and Hero.id=Hero_dota2.hero_id", args, null,null,null);
        }
        cursor.move(-1);

        ArrayList<HeroItem> items = new ArrayList<HeroItem>();
        // moveToNext starts from before the first row, so the loop visits each row once and does
        // nothing on an empty cursor.
        while (cursor.moveToNext()){
            HeroItem item = readHero(context, cursor);
            items.add(item);
        }
        db.close();
        cursor.close();

        return items;

    }

    /**
     * default_guide 0 means the hero's own columns are used. Any other value joins the Hero_Guide
     * row with that ID, or uses the hero's own columns when that row is missing. Returns null when
     * the join finds no row. heroId must exist in Hero, or the default_guide read fails.
     */
    public static String[] loadHeroDetail(int heroId){

        String[] heroData = null;

        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DatabaseHelper.dbPath +"dota.db", null);

        Cursor cursor;

        // default_guide is read first because it decides which column set, and so which array
        // layout, the caller gets back.
        Cursor defaultCursor = db.query("Hero",new String[]{"default_guide"},"ID=?",new String[]{heroId + ""},null,null,null);
        defaultCursor.moveToFirst();
        int default_guide = defaultCursor.getInt(defaultCursor.getColumnIndex("default_guide"));
        defaultCursor.close();

        if(default_guide == 0){
            cursor = db.query("Hero,Hero_dota2",heroDetailColumns,"ID=? and Hero.ID=Hero_dota2.hero_id",new String[]{heroId + ""},null,null,null);

        }else{
            // Both ids are bound as strings in order: heroId for Hero.ID, default_guide for
            // Hero_Guide.ID.
            cursor = db.query("Hero,Hero_Guide,Hero_dota2", guideColumns,"Hero.ID=? and Hero_Guide.ID=? and Hero.id=Hero_dota2.hero_id",new String[]{heroId + "",default_guide +""},null,null,null);
            if(cursor.getCount() == 0){ // the default guide's row is gone: the hero's own columns
                cursor.close();
                cursor = db.query("Hero,Hero_dota2",heroDetailColumns,"ID=? and Hero.ID=Hero_dota2.hero_id",new String[]{heroId + ""},null,null,null);
            }
        }
        // Copies every column of the first row by index as a string, so the array length is 41 or
        // 55 depending on the branch taken; further rows are ignored.
        if(cursor.moveToFirst()){
            heroData = new String[cursor.getColumnCount()];
            for(int i=0;i<cursor.getColumnCount();i++){
                heroData[i] = cursor.getString(i);
            }
            db.close();
            cursor.close();
            return heroData;
        }
        db.close();
        cursor.close();
        return heroData;
    }

    /**
     * Returns the 14 pubsColumns values of the hero's first joined row, or null when heroId has no
     * row in the join.
     */
    public static String[] loadHeroSummary(int heroId){
        String[] heroData = null;

        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DatabaseHelper.dbPath +"dota.db", null);

        Cursor cursor;

        cursor = db.query("Hero,Hero_dota2",pubsColumns,"ID=?  and Hero.id=Hero_dota2.hero_id",new String[]{heroId + ""},null,null,null);

        if(cursor.moveToFirst()){
            heroData = new String[cursor.getColumnCount()];
            for(int i=0;i<cursor.getColumnCount();i++){
                heroData[i] = cursor.getString(i);
            }
            db.close();
            cursor.close();
            return heroData;
        }
        db.close();
        cursor.close();
        return heroData;
    }

}
