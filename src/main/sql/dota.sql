-- The bundled database. The build runs `sqlite3 <assets>/dota.mp3 < dota.sql`; DatabaseHelper copies
-- the asset dota.mp3 to dota.db and stamps version 31 on it.
-- Tables and columns are those the code reads and writes: hero/HeroDatabase, config/DatabaseHelper,
-- hero/pushguide/GuideDao, item/ItemQueries, learn/LearnRepository and learn/LearnItemLoader.
-- Rules the rows keep:
--  * Hero.hero_name is "中文名|Key" and Hero_dota2.hero_name "Dota2中文名|title"; Key names the art
--    head_hero_<key> and skill_<key>_k_1..4 (lower case) and the portrait URL.
--  * 属性: HP|mana|攻击..|攻速..|护甲..|力量..|敏捷..|智力..|射程：..|移动速度：..
--  * 技能N: name|second name|description|detail：value|...
--  * 加点方式N: title|25 digits (0 = attribute point, 1-4 = skill)|description
--  * 出装N: stage|n|n|...|reason HTML. Heroes with ID < 111 keep the old item numbers, read through
--    HeroGuideInfo.oldItemIdMap into shop_2_item.id (1-15 and 17-23 stay the same, 16 -> 149,
--    24 -> 150, 25 -> 24, 118 -> 16); heroes with ID >= 111 name items.id directly.
--  * pubs: 1-2 strength Radiant, 3-4 strength Dire, 5-6 agility Radiant, 7-8 agility Dire,
--    9-10 intelligence Radiant, 11-12 intelligence Dire.
--  * Hero_Guide ships empty: saved guides of an older copy are merged into it on upgrade.

PRAGMA user_version = 31;

BEGIN TRANSACTION;

---------------------------------------------------------------------------------------------------
-- Heroes
---------------------------------------------------------------------------------------------------

CREATE TABLE Hero(ID INTEGER PRIMARY KEY, hero_name TEXT, 简称 TEXT, 最擅长 TEXT, 较擅长 TEXT, 属性 TEXT,
  hero_key TEXT, hero_position_detail TEXT, 加点方式1 TEXT, 加点方式2 TEXT, 加点方式3 TEXT,
  出装1 TEXT, 出装2 TEXT, 出装3 TEXT, 出装4 TEXT, 出装5 TEXT, 出装6 TEXT, 出装7 TEXT, 出装8 TEXT,
  克制英雄 TEXT, 搭档英雄 TEXT, 英雄小技巧 TEXT,
  技能1 TEXT, 技能2 TEXT, 技能3 TEXT, 技能4 TEXT, 技能5 TEXT, 技能6 TEXT, 技能7 TEXT, 技能8 TEXT,
  技能9 TEXT, 技能10 TEXT, 技能11 TEXT, 技能12 TEXT, 技能13 TEXT, 技能14 TEXT, 技能15 TEXT,
  pubs INTEGER, default_guide INTEGER DEFAULT 0);

CREATE TABLE Hero_dota2(hero_id INTEGER, hero_name TEXT, hero_detail TEXT, hero_position_detail TEXT,
  hero_skill_desc TEXT);

-- Column order matters: GuideDao.DETAIL_COLUMNS and the upgrade's INSERT ... SELECT * follow it.
CREATE TABLE Hero_Guide(ID INTEGER PRIMARY KEY AUTOINCREMENT, hero_id INTEGER, hero_key TEXT,
  hero_position_detail TEXT, 加点方式1 TEXT, 加点方式2 TEXT, 加点方式3 TEXT,
  出装1 TEXT, 出装2 TEXT, 出装3 TEXT, 出装4 TEXT, 出装5 TEXT, 出装6 TEXT, 出装7 TEXT, 出装8 TEXT,
  最擅长 TEXT, 较擅长 TEXT, 克制英雄 TEXT, 搭档英雄 TEXT, 英雄小技巧 TEXT,
  title TEXT, author TEXT, desc TEXT, is_push INTEGER DEFAULT 0, net_check_status INTEGER DEFAULT 0,
  uuid TEXT, is_my INTEGER DEFAULT 0, create_time TEXT, last_modify_time TEXT,
  praise_count INTEGER DEFAULT 0, mis_count INTEGER DEFAULT 0, obj1 TEXT, obj2 TEXT);

-- pubs 1: strength, Radiant
INSERT INTO Hero(ID, hero_name, 简称, 最擅长, 较擅长, 属性, hero_key, hero_position_detail,
  加点方式1, 加点方式2, 出装1, 出装2, 出装3, 克制英雄, 搭档英雄, 英雄小技巧, 技能1, 技能2, 技能3, 技能4, pubs)
VALUES (7, '撼地神牛|ES', '小牛', '先手控制', '团战', '567|195|攻击49-59|攻速1.7|护甲1.6|力量22+3.2|敏捷12+1.4|智力16+1.8|射程：128|移动速度：310',
  '沟壑可以封路，也可以把敌人挡在外面|跳刀回音击是团战的开关', '四号位游走，用沟壑和回音击为团队开团。',
  '沟壑主加|1213141222433304000000000|先把沟壑点满，游走抓人更稳。',
  '图腾主加|2123242111433304000000000|图腾配合余震，近身连招伤害更高。',
  '出门装|9|10|4|4|11|<p><strong>出门</strong>两个铁树枝干加树之祭祀，游走时补充状态。</p>',
  '前期|12|13|19|<p><strong>前期</strong>回城卷轴随时支援，速度之靴加快游走。</p>',
  '核心|23|21|<p><strong>核心</strong>闪烁匕首是回音击的开团道具。</p>',
  '怕被控制的近战核心', '需要先手的远程英雄', '回音击前先用沟壑把敌人聚在一起。',
  '沟壑|Fissure|用图腾猛击地面，制造一道无法通行的沟壑并眩晕附近敌人。|施法距离：1400|冷却时间：15|魔法消耗：125',
  '强化图腾|Enchant Totem|强化图腾，下一次攻击造成额外伤害。|冷却时间：5|魔法消耗：50',
  '余震|Aftershock|每次施放技能都会眩晕附近的敌人。|作用范围：280|被动技能-无需施放',
  '回音击|Echo Slam|震动大地，每个附近的单位都会发出回音造成伤害。|作用范围：575|冷却时间：150|魔法消耗：145',
  1);

-- pubs 2: strength, Radiant (ID >= 111: builds hold items.id)
INSERT INTO Hero(ID, hero_name, 简称, 最擅长, 较擅长, 属性, hero_key, hero_position_detail,
  加点方式1, 出装1, 出装2, 出装3, 克制英雄, 搭档英雄, 英雄小技巧, 技能1, 技能2, 技能3, 技能4, pubs)
VALUES (111, '军团指挥官|LC', '军团', '单体击杀', '对线', '624|221|攻击52-56|攻速1.7|护甲2.2|力量24+2.2|敏捷18+1.7|智力20+2.2|射程：150|移动速度：310',
  '决斗胜利会永久增加攻击力|强攻可以驱散负面状态', '中单或劣势路，靠决斗滚雪球。',
  '决斗主加|1312141333422204000000000|先点强攻保证对线，决斗有就加。',
  '出门装|9|10|7|4|4|<p><strong>出门</strong>力量手套和铁树枝干提高血量。</p>',
  '核心|20|21|23|<p><strong>核心</strong>相位鞋追人，灵魂之戒补魔，闪烁匕首决斗。</p>',
  '后期|24|12|<p><strong>后期</strong>代达罗斯之殇让决斗更快结束。</p>',
  '没有逃生技能的核心', '能提供控制的辅助', '决斗前先用强攻给自己加上攻速。',
  '压倒性优势|Overwhelming Odds|对区域内的敌人造成伤害，并按敌人数量提高自己的移动速度。|施法距离：1000|冷却时间：18',
  '强攻|Press the Attack|驱散友方单位的负面状态并提高攻击速度。|持续时间：5|冷却时间：16',
  '勇气之霎|Moment of Courage|受到攻击时有几率立即反击并吸血。|被动技能-几率触发',
  '决斗|Duel|与一名敌方英雄决斗，胜者永久增加攻击力。|持续时间：4|冷却时间：50',
  2);

-- pubs 2: strength, Radiant
INSERT INTO Hero(ID, hero_name, 简称, 最擅长, 较擅长, 属性, hero_key, hero_position_detail,
  加点方式1, 出装1, 出装2, 克制英雄, 搭档英雄, 英雄小技巧, 技能1, 技能2, 技能3, 技能4, pubs)
VALUES (60, '刚背兽|BB', '钢背', '抗伤害', '持续作战', '643|208|攻击50-52|攻速1.8|护甲3.8|力量22+2.2|敏捷17+1.8|智力14+2.8|射程：128|移动速度：295',
  '背对敌人能减少受到的伤害|刺针扫射叠加越多伤害越高', '三号位抗线，站在团战中间吸收伤害。',
  '刺针主加|2123242111433304000000000|刺针扫射是主要伤害来源。',
  '出门装|9|10|7|4|4|<p><strong>出门</strong>力量手套和补给品。</p>',
  '核心|20|21|22|<p><strong>核心</strong>相位鞋和灵魂之戒让刺针放个不停。</p>',
  '依赖物理攻击的英雄', '能拉人的控制英雄', '转身背对敌人再跑，能少掉很多血。',
  '粘稠鼻液|Viscous Nasal Goo|用鼻涕覆盖敌人，降低其护甲和移动速度。|施法距离：600|冷却时间：1.5',
  '刺针扫射|Quill Spray|向四周射出刺针，短时间内重复命中伤害会叠加。|作用范围：650|冷却时间：3',
  '刚毛后背|Bristleback|从背后受到的伤害降低，并会自动释放刺针扫射。|被动技能-背后减伤',
  '战意|Warpath|每次施法都会提高攻击力和移动速度。|持续时间：14|被动技能-层数叠加',
  2);

-- pubs 3: strength, Dire
INSERT INTO Hero(ID, hero_name, 简称, 最擅长, 较擅长, 属性, hero_key, hero_position_detail,
  加点方式1, 出装1, 出装2, 克制英雄, 搭档英雄, 英雄小技巧, 技能1, 技能2, 技能3, 技能4, pubs)
VALUES (42, '半人猛犸|Mag', '猛犸', '团战控制', '推进', '586|273|攻击55-67|攻速1.8|护甲2.4|力量21+3.5|敏捷15+1.8|智力19+1.65|射程：128|移动速度：305',
  '两级反转要等敌人站在一起|授予力量可以加给队友的核心', '三号位或中单，找机会用两级反转开团。',
  '震荡波主加|1213141222433304000000000|震荡波清兵和消耗都很好用。',
  '出门装|9|11|4|4|7|<p><strong>出门</strong>树之祭祀和净化药水保证续航。</p>',
  '核心|13|23|<p><strong>核心</strong>速度之靴之后尽快做闪烁匕首。</p>',
  '站位集中的后排', '有范围伤害的英雄', '跳刀两级反转后接巨角冲撞，把敌人推回己方。',
  '震荡波|Shockwave|发出一道直线震荡波，伤害沿途的敌人。|施法距离：1150|冷却时间：13',
  '授予力量|Empower|给友军附加攻击力和溅射。|持续时间：40|冷却时间：8',
  '巨角冲撞|Skewer|冲向目标地点，把沿途的敌人带走。|施法距离：900|冷却时间：30',
  '两级反转|Reverse Polarity|把附近的敌人拉到身前并眩晕。|作用范围：410|冷却时间：120',
  3);

-- pubs 4: strength, Dire
INSERT INTO Hero(ID, hero_name, 简称, 最擅长, 较擅长, 属性, hero_key, hero_position_detail,
  加点方式1, 出装1, 出装2, 克制英雄, 搭档英雄, 英雄小技巧, 技能1, 技能2, 技能3, 技能4, pubs)
VALUES (12, '半人马酋长|Cent', '人马', '先手', '抗伤害', '662|195|攻击55-57|攻速1.7|护甲1.7|力量23+3.8|敏捷15+2.0|智力15+1.6|射程：128|移动速度：300',
  '奔袭冲撞可以让全队一起冲锋|反击让近战英雄吃亏', '三号位，用践踏和奔袭冲撞带队开团。',
  '践踏主加|1312141333422204000000000|马蹄践踏先点满，控制更长。',
  '出门装|9|10|7|4|4|<p><strong>出门</strong>力量手套加补给。</p>',
  '核心|19|16|23|<p><strong>核心</strong>护腕加血，鞋子赶路，闪烁匕首先手。</p>',
  '近战物理英雄', '有爆发的法师', '双刃剑对自己也有伤害，血少时别乱用。',
  '马蹄践踏|Hoof Stomp|猛踏地面，眩晕并伤害周围的敌人。|作用范围：315|冷却时间：13',
  '双刃剑|Double Edge|对目标和自己同时造成大量伤害。|施法距离：150|冷却时间：8',
  '反击|Retaliate|对攻击自己的单位造成反伤。|被动技能-反伤',
  '奔袭冲撞|Stampede|全队获得最大移动速度，冲过的敌人被减速。|持续时间：4|冷却时间：110',
  4);

-- pubs 5: agility, Radiant (with hero_skill_desc overrides)
INSERT INTO Hero(ID, hero_name, 简称, 最擅长, 较擅长, 属性, hero_key, hero_position_detail,
  加点方式1, 加点方式2, 出装1, 出装2, 出装3, 出装4, 克制英雄, 搭档英雄, 英雄小技巧, 技能1, 技能2, 技能3, 技能4, pubs)
VALUES (1, '敌法师|AM', '敌法', '后期', '带线', '530|195|攻击49-53|攻速1.45|护甲2.1|力量20+1.2|敏捷22+2.8|智力15+1.8|射程：128|移动速度：315',
  '法力损毁能打空法师的蓝|闪烁可以用来逃跑和切入|法力虚空在团战中收割', '一号位，前期安心发育，后期带线切入。',
  '闪烁主加|2123242111433304000000000|先点闪烁保证生存，法力损毁一级即可。',
  '法力损毁主加|1213141222433304000000000|对线压制法师时主加法力损毁。',
  '出门装|9|10|4|4|5|<p><strong>出门</strong>树之祭祀和治疗药膏保证对线续航，铁树枝干和敏捷便鞋补属性。</p>',
  '前期|17|20|15|<p><strong>前期</strong>怨灵系带提供属性，相位鞋加快打钱。</p>',
  '中期|22|14|16|<p><strong>中期</strong>水晶剑提高爆发，加速手套加快打钱。</p>',
  '后期|118|25|<p><strong>后期</strong>恶魔刀锋合成代达罗斯之殇，输出最大化。</p>',
  '依赖法力的英雄', '能保护他发育的辅助', '法力虚空要对蓝少的敌人放，伤害更高。',
  '法力损毁|Mana Break|每次攻击燃烧目标的法力，并造成等量伤害。|被动技能-攻击生效',
  '闪烁|Blink|短距离瞬间移动。|施法距离：1150|冷却时间：12|魔法消耗：60',
  '法术护盾|Spell Shield|提高魔法抗性。|被动技能-魔法抗性',
  '法力虚空|Mana Void|按目标损失的法力对其周围的敌人造成伤害。|作用范围：500|冷却时间：70',
  5);

-- pubs 6: agility, Radiant
INSERT INTO Hero(ID, hero_name, 简称, 最擅长, 较擅长, 属性, hero_key, hero_position_detail,
  加点方式1, 出装1, 出装2, 克制英雄, 搭档英雄, 英雄小技巧, 技能1, 技能2, 技能3, 技能4, pubs)
VALUES (20, '月之骑士|Luna', '月骑', '清线', '团战输出', '511|221|攻击46-52|攻速1.6|护甲3.6|力量18+2.2|敏捷18+2.8|智力16+1.9|射程：330|移动速度：330',
  '月刃弹射可以快速清兵|月蚀在敌人少时伤害集中', '一号位，中期靠月刃快速推进。',
  '月刃主加|2123242111433304000000000|先点月刃提高打钱速度。',
  '出门装|9|10|5|5|4|<p><strong>出门</strong>两个敏捷便鞋提高攻击。</p>',
  '核心|20|17|22|<p><strong>核心</strong>相位鞋和水晶剑。</p>',
  '召唤单位多的英雄', '能开团的英雄', '月蚀放在敌人少的地方，每道月光都打到同一个人身上。',
  '月光|Lucent Beam|召唤一道月光，伤害并眩晕目标。|施法距离：800|冷却时间：6',
  '月刃|Moon Glaive|攻击会在敌人间弹射。|被动技能-弹射',
  '月之祝福|Lunar Blessing|提高附近友军的攻击力。|作用范围：1200|被动技能-光环',
  '月蚀|Eclipse|在周围召唤多道月光。|作用范围：675|冷却时间：140',
  6);

-- pubs 7: agility, Dire
INSERT INTO Hero(ID, hero_name, 简称, 最擅长, 较擅长, 属性, hero_key, hero_position_detail,
  加点方式1, 出装1, 出装2, 克制英雄, 搭档英雄, 英雄小技巧, 技能1, 技能2, 技能3, 技能4, pubs)
VALUES (50, '虚空假面|FV', '虚空', '团战控制', '后期输出', '530|208|攻击46-52|攻速1.6|护甲3.4|力量20+2.4|敏捷21+3.0|智力15+1.5|射程：128|移动速度：300',
  '时间结界会冻住里面所有的单位|时间漫游可以回到受伤之前', '一号位，大招决定团战胜负。',
  '漫游主加|1312141333422204000000000|时间漫游先点，逃跑切入都靠它。',
  '出门装|9|10|5|4|4|<p><strong>出门</strong>对线补给。</p>',
  '核心|17|16|22|<p><strong>核心</strong>怨灵系带、速度之靴、水晶剑。</p>',
  '站位集中的后排', '能在结界里输出的英雄', '结界里队友也会被冻住，小心放。',
  '时间漫游|Time Walk|冲向目标地点，并回到一段时间前的生命值。|施法距离：675|冷却时间：12',
  '回到过去|Backtrack|有几率完全躲开伤害。|被动技能-几率闪避',
  '时间锁定|Time Lock|攻击有几率眩晕目标并造成额外伤害。|被动技能-几率触发',
  '时间结界|Chronosphere|制造一个时间停止的区域。|作用范围：425|冷却时间：130',
  7);

-- pubs 8: agility, Dire
INSERT INTO Hero(ID, hero_name, 简称, 最擅长, 较擅长, 属性, hero_key, hero_position_detail,
  加点方式1, 出装1, 出装2, 克制英雄, 搭档英雄, 英雄小技巧, 技能1, 技能2, 技能3, 技能4, pubs)
VALUES (55, '育母蜘蛛|Brood', '蜘蛛', '推进', '单线压制', '492|234|攻击43-49|攻速1.7|护甲2.7|力量17+2.6|敏捷18+2.2|智力18+2.0|射程：128|移动速度：275',
  '小蜘蛛可以不停地推塔|在蛛网上移动会隐身', '中单或劣势路，用小蜘蛛压制兵线。',
  '孵化主加|1213141222433304000000000|孵化蜘蛛点满，小蜘蛛越多越好。',
  '出门装|9|11|6|4|4|<p><strong>出门</strong>智力斗篷加补给。</p>',
  '核心|18|13|21|<p><strong>核心</strong>空灵挂件、速度之靴、灵魂之戒。</p>',
  '没有范围技能的英雄', '能一起推进的英雄', '蛛网上不会被看见，可以一直在网里打钱。',
  '孵化蜘蛛|Spawn Spiderlings|伤害目标，目标死亡时孵化出小蜘蛛。|施法距离：700|冷却时间：10',
  '织网|Spin Web|织一张网，在网上移动时隐身并加速。|作用范围：900|冷却时间：35',
  '麻痹之咬|Incapacitating Bite|攻击会降低目标的移动速度和命中。|被动技能-攻击生效',
  '狂暴|Insatiable Hunger|提高攻击力并吸血。|持续时间：14|冷却时间：45',
  8);

-- pubs 9: intelligence, Radiant
INSERT INTO Hero(ID, hero_name, 简称, 最擅长, 较擅长, 属性, hero_key, hero_position_detail,
  加点方式1, 加点方式2, 出装1, 出装2, 出装3, 克制英雄, 搭档英雄, 英雄小技巧, 技能1, 技能2, 技能3, 技能4, pubs)
VALUES (5, '水晶室女|CM', '冰女', '团队回蓝', '控制', '473|286|攻击30-36|攻速1.7|护甲1.1|力量16+1.6|敏捷16+1.6|智力16+2.9|射程：600|移动速度：280',
  '辉煌光环让全队都有蓝|极寒领域要站在敌人中间才有伤害', '五号位辅助，买眼做鸡，保护核心。',
  '冰冻主加|2123242111433304000000000|先点冰封禁制，控制时间更长。',
  '新星主加|1213141222433304000000000|对线消耗时主加冰霜新星。',
  '出门装|9|9|11|4|4|<p><strong>出门</strong>多带树之祭祀，给核心分一些。</p>',
  '前期|18|13|<p><strong>前期</strong>空灵挂件补属性，速度之靴游走。</p>',
  '核心|23|12|<p><strong>核心</strong>闪烁匕首让极寒领域更好放。</p>',
  '血少的远程英雄', '需要蓝的核心', '放大前先找好位置，被打断就浪费了。',
  '冰霜新星|Crystal Nova|在区域内爆发冰霜，伤害并减速敌人。|施法距离：700|冷却时间：11',
  '冰封禁制|Frostbite|把目标冻在原地并持续造成伤害。|施法距离：550|冷却时间：9',
  '辉煌光环|Brilliance Aura|提高全队友军的魔法恢复速度。|被动技能-全图光环',
  '极寒领域|Freezing Field|在周围降下冰爆，持续伤害附近的敌人。|作用范围：835|冷却时间：90',
  9);

-- pubs 10: intelligence, Radiant
INSERT INTO Hero(ID, hero_name, 简称, 最擅长, 较擅长, 属性, hero_key, hero_position_detail,
  加点方式1, 出装1, 出装2, 克制英雄, 搭档英雄, 英雄小技巧, 技能1, 技能2, 技能3, 技能4, pubs)
VALUES (23, '秀逗魔导师|Lina', '火女', '爆发', '清线', '454|299|攻击42-60|攻速1.6|护甲1.2|力量18+1.5|敏捷16+1.5|智力27+3.2|射程：670|移动速度：295',
  '龙破斩和光击阵一起放伤害很高|炽魂叠满后攻速很快', '中单，六级后找机会击杀。',
  '龙破斩主加|1312141333422204000000000|龙破斩清兵，光击阵控制。',
  '出门装|9|11|6|6|<p><strong>出门</strong>两个智力斗篷加补给。</p>',
  '核心|18|13|23|<p><strong>核心</strong>空灵挂件、速度之靴、闪烁匕首。</p>',
  '血少的英雄', '能控制的辅助', '光击阵有延迟，先预判敌人走位。',
  '龙破斩|Dragon Slave|向前喷出一道火焰，伤害直线上的敌人。|施法距离：1075|冷却时间：8',
  '光击阵|Light Strike Array|短暂延迟后在区域内眩晕并伤害敌人。|作用范围：225|冷却时间：7',
  '炽魂|Fiery Soul|每次施法都提高攻击速度和移动速度。|被动技能-层数叠加',
  '神灭斩|Laguna Blade|对单个目标造成大量魔法伤害。|施法距离：600|冷却时间：70',
  10);

-- pubs 11: intelligence, Dire
INSERT INTO Hero(ID, hero_name, 简称, 最擅长, 较擅长, 属性, hero_key, hero_position_detail,
  加点方式1, 出装1, 出装2, 克制英雄, 搭档英雄, 英雄小技巧, 技能1, 技能2, 技能3, 技能4, pubs)
VALUES (70, '祸乱之源|Bane', '祸乱', '单体控制', '消耗', '530|286|攻击56-62|攻速1.7|护甲3.8|力量23+2.6|敏捷23+2.6|智力23+2.6|射程：400|移动速度：305',
  '魔爪可以控住最危险的敌人|噩梦可以用来救队友', '四号位或五号位辅助。',
  '蚀脑主加|2123242111433304000000000|蚀脑回血又回伤害。',
  '出门装|9|10|11|4|4|<p><strong>出门</strong>补给为主。</p>',
  '核心|13|21|23|<p><strong>核心</strong>速度之靴、灵魂之戒、闪烁匕首。</p>',
  '单核的阵容', '有范围伤害的队友', '魔爪是持续施法，别被打断。',
  '虚弱|Enfeeble|降低目标的攻击力。|施法距离：1000|冷却时间：8',
  '蚀脑|Brain Sap|吸取目标的生命值。|施法距离：625|冷却时间：14',
  '噩梦|Nightmare|让目标陷入沉睡。|施法距离：500|冷却时间：15',
  '魔爪|Fiend''s Grip|持续控制目标并吸取其法力。|持续时间：5|冷却时间：100',
  11);

-- pubs 12: intelligence, Dire
INSERT INTO Hero(ID, hero_name, 简称, 最擅长, 较擅长, 属性, hero_key, hero_position_detail,
  加点方式1, 出装1, 出装2, 克制英雄, 搭档英雄, 英雄小技巧, 技能1, 技能2, 技能3, 技能4, pubs)
VALUES (75, '谜团|Enigma', '谜团', '团战', '打野', '473|247|攻击38-54|攻速1.7|护甲3.2|力量17+2.5|敏捷14+1.0|智力17+3.6|射程：500|移动速度：300',
  '黑洞是最强的团战技能之一|小谜团可以快速打野', '四号位打野，跳刀黑洞开团。',
  '转化主加|2123242111433304000000000|恶魔召唤加快打野。',
  '出门装|9|11|4|4|<p><strong>出门</strong>打野补给。</p>',
  '核心|13|23|24|<p><strong>核心</strong>速度之靴、闪烁匕首，回城卷轴随时支援。</p>',
  '站位集中的阵容', '有范围伤害的英雄', '黑洞前先放午夜凋零。',
  '忍耐|Malefice|多次眩晕并伤害目标。|施法距离：600|冷却时间：16',
  '恶魔召唤|Demonic Conversion|把一个小兵变成三个小谜团。|施法距离：700|冷却时间：35',
  '午夜凋零|Midnight Pulse|按敌人最大生命值的比例造成伤害。|作用范围：550|冷却时间：35',
  '黑洞|Black Hole|把周围的敌人吸到中心并控制。|作用范围：420|冷却时间：200',
  12);

INSERT INTO Hero_dota2(hero_id, hero_name, hero_detail, hero_position_detail, hero_skill_desc) VALUES
  (7, '撼地者|Earthshaker', '撼地者是大地的守护者，用图腾撼动大地。', '先手控制，团战开团', NULL),
  (111, '军团指挥官|Legion Commander', '军团指挥官带着她的军团征战，靠决斗证明勇气。', '单体击杀，越战越强', ''),
  (60, '钢背兽|Bristleback', '钢背兽脾气暴躁，背上的刺针能挡住一切攻击。', '抗伤害，持续作战', NULL),
  (42, '马格纳斯|Magnus', '马格纳斯来自冰原，用巨角撞开敌人的阵型。', '团战控制，两级反转', NULL),
  (12, '半人马战行者|Centaur Warrunner', '半人马战行者是竞技场的冠军，喜欢正面冲锋。', '先手控制，抗伤害', NULL),
  (1, '敌法师|Anti-Mage', '敌法师的家园毁于法师之手，他发誓消灭所有魔法。', '后期核心，带线切入',
   '{"skill_name_1":"法力燃烧","lore_1":"敌法师的刀刃能烧尽敌人的魔力。","skill_name_2":"闪烁","lore_2":"一眨眼，他已经到了你身后。","skill_name_3":"反魔法护盾","lore_3":"魔法在他身上没有作用。","skill_name_4":"法力虚空","lore_4":"魔力越少，爆炸越强。"}'),
  (20, '露娜|Luna', '露娜是月亮女神的骑士，骑着巨大的黑豹。', '清线，团战输出', NULL),
  (50, '虚空假面|Faceless Void', '虚空假面来自时间之外，能让时间静止。', '团战控制，后期输出', NULL),
  (55, '育母蜘蛛|Broodmother', '育母蜘蛛是蜘蛛的女王，网下到处都是她的孩子。', '推进，单线压制', NULL),
  (5, '水晶室女|Crystal Maiden', '水晶室女在冰原长大，冰霜是她的武器。', '辅助，团队回蓝', NULL),
  (23, '莉娜|Lina', '莉娜是火焰的化身，脾气和她的法术一样火爆。', '中单爆发', NULL),
  (70, '祸乱之源|Bane', '祸乱之源是噩梦的化身，吞噬敌人的意志。', '单体控制', NULL),
  (75, '谜团|Enigma', '谜团是宇宙的一部分，能制造吞噬一切的黑洞。', '团战开团', NULL);

---------------------------------------------------------------------------------------------------
-- Items (shop 1-6: built items, 7-10: base shops, 11: secret shop, 12-13: side shops)
---------------------------------------------------------------------------------------------------

CREATE TABLE items(id INTEGER PRIMARY KEY, hotkey TEXT, clickable INTEGER, mana INTEGER, cost INTEGER,
  property TEXT, notice TEXT, recipe_id INTEGER, recipe_cost INTEGER, desc_add TEXT);
CREATE TABLE Items_dota2(items_id INTEGER, items_name TEXT, items_desc TEXT);
CREATE TABLE shop_2_item(id INTEGER PRIMARY KEY, item_id INTEGER, shop_id INTEGER, ord INTEGER);
CREATE TABLE item_skills(item_id INTEGER, name TEXT, positive INTEGER, distance TEXT, scope TEXT,
  remain TEXT, [cast] TEXT, cooldown TEXT, [desc] TEXT, ord INTEGER);
CREATE TABLE recipes(id INTEGER, item_id INTEGER, amount INTEGER, is_duplicate INTEGER, ord INTEGER);
CREATE TABLE item_2_recipe(item_id INTEGER, recipe_id INTEGER);

INSERT INTO items(id, hotkey, clickable, mana, cost, property, notice, recipe_id, recipe_cost, desc_add) VALUES
  (1, 'Q', 0, 0, 430, '+9 攻击力', NULL, 0, 0, '一把锋利的爪子。'),
  (2, 'W', 0, 0, 550, '+5 护甲', NULL, 0, 0, '结实的链甲。'),
  (3, 'E', 0, 0, 1200, '+18 攻击力', NULL, 0, 0, '骑士常用的宽刃剑。'),
  (4, 'Q', 0, 0, 50, '+1 全属性', '可以种成一棵树。', 0, 0, '一根普通的树枝。'),
  (5, 'W', 0, 0, 150, '+3 敏捷', NULL, 0, 0, '轻便的鞋子。'),
  (6, 'E', 0, 0, 150, '+3 智力', NULL, 0, 0, '法师的斗篷。'),
  (7, 'R', 0, 0, 150, '+3 力量', NULL, 0, 0, '沉重的手套。'),
  (8, 'A', 0, 0, 185, '+2 全属性', NULL, 0, 0, '一个简单的圆环。'),
  (9, 'Q', 1, 0, 90, '吃树回复生命', '可以给队友使用。', 0, 0, '森林的祭品。'),
  (10, 'W', 1, 0, 100, '回复生命', '受到英雄伤害会中断。', 0, 0, '一瓶药膏。'),
  (11, 'E', 1, 0, 50, '回复魔法', '受到伤害会中断。', 0, 0, '一瓶清澈的药水。'),
  (12, 'T', 1, 75, 135, '传送到友方建筑', NULL, 0, 0, '古老的卷轴。'),
  (13, 'Q', 0, 0, 500, '+45 移动速度', '同类鞋子效果不叠加。', 0, 0, '跑得更快。'),
  (14, 'W', 0, 0, 500, '+20 攻击速度', NULL, 0, 0, '戴上它出手更快。'),
  (15, 'E', 0, 0, 350, '+2 生命回复', NULL, 0, 0, '一枚回复戒指。'),
  (16, 'Q', 0, 0, 2400, '+40 攻击力', NULL, 0, 0, '恶魔使用过的刀刃。'),
  (17, 'A', 0, 0, 485, '+6 敏捷 +3 力量 +3 智力', NULL, 1, 150, '怨灵的系带。'),
  (18, 'S', 0, 0, 485, '+6 智力 +3 力量 +3 敏捷', NULL, 2, 150, '空灵的挂件。'),
  (19, 'D', 0, 0, 485, '+6 力量 +3 敏捷 +3 智力', NULL, 3, 150, '一副护腕。'),
  (20, 'F', 1, 0, 1360, '+24 攻击力 +45 移动速度', '相位移动时可以穿过单位。', 4, 0, '能穿梭相位的靴子。'),
  (21, 'Z', 1, 0, 800, '+6 力量 +3 生命回复', '用生命换取魔法。', 5, 300, '灵魂的戒指。'),
  (22, 'X', 0, 0, 2130, '+30 攻击力', '暴击不与同类效果叠加。', 6, 500, '闪着光的水晶剑。'),
  (23, 'B', 1, 75, 2150, '瞬间移动', '受到伤害后短时间内不能使用。', 0, 0, '一把神奇的匕首。'),
  (24, 'C', 0, 0, 5530, '+81 攻击力', '暴击不与同类效果叠加。', 7, 1000, '代达罗斯的杰作。');

INSERT INTO Items_dota2(items_id, items_name, items_desc) VALUES
  (1, '攻击之爪', '<p>提高 <strong>9</strong> 点攻击力。</p>'),
  (2, '锁子甲', '<p>提高 <strong>5</strong> 点护甲。</p>'),
  (3, '阔剑', '<p>提高 <strong>18</strong> 点攻击力。</p>'),
  (4, '铁树枝干', '<p>提高 <strong>1</strong> 点全属性。</p>'),
  (5, '敏捷便鞋', '<p>提高 <strong>3</strong> 点敏捷。</p>'),
  (6, '智力斗篷', '<p>提高 <strong>3</strong> 点智力。</p>'),
  (7, '力量手套', '<p>提高 <strong>3</strong> 点力量。</p>'),
  (8, '圆环', '<p>提高 <strong>2</strong> 点全属性。</p>'),
  (9, '树之祭祀', '<p>吃掉一棵树，在16秒内回复生命。</p>'),
  (10, '治疗药膏', '<p>在10秒内回复400点生命。</p>'),
  (11, '净化药水', '<p>在30秒内回复100点魔法。</p>'),
  (12, '回城卷轴', '<p>传送到一个友方建筑。</p>'),
  (13, '速度之靴', '<p>提高 <strong>45</strong> 点移动速度。</p>'),
  (14, '加速手套', '<p>提高 <strong>20</strong> 点攻击速度。</p>'),
  (15, '回复戒指', '<p>每秒回复 <strong>2</strong> 点生命。</p>'),
  (16, '恶魔刀锋', '<p>提高 <strong>40</strong> 点攻击力。</p>'),
  (17, '怨灵系带', '<p>适合敏捷英雄的前期装备。</p>'),
  (18, '空灵挂件', '<p>适合智力英雄的前期装备。</p>'),
  (19, '护腕', '<p>适合力量英雄的前期装备。</p>'),
  (20, '相位鞋', '<p>提高攻击力和移动速度，可以主动相位移动。</p>'),
  (21, '灵魂之戒', '<p>牺牲生命值换取临时魔法值。</p>'),
  (22, '水晶剑', '<p>攻击有几率造成暴击。</p>'),
  (23, '闪烁匕首', '<p>瞬间移动到一定距离内的地点。</p>'),
  (24, '代达罗斯之殇', '<p>攻击有几率造成大量暴击伤害。</p>');

-- id: 1-24 one row per item (id = item id); 149 and 150 are second shops (old numbers 16 and 24).
INSERT INTO shop_2_item(id, item_id, shop_id, ord) VALUES
  (1, 1, 7, 1), (2, 2, 7, 2), (3, 3, 7, 3),
  (4, 4, 8, 1), (5, 5, 8, 2), (6, 6, 8, 3), (7, 7, 8, 4), (8, 8, 8, 5),
  (9, 9, 9, 1), (10, 10, 9, 2), (11, 11, 9, 3), (12, 12, 9, 4),
  (13, 13, 10, 1), (14, 14, 10, 2), (15, 15, 10, 3), (23, 23, 10, 4),
  (16, 16, 11, 1),
  (17, 17, 1, 1), (18, 18, 1, 2), (19, 19, 1, 3), (20, 20, 1, 4),
  (21, 21, 2, 1),
  (22, 22, 6, 1), (24, 24, 6, 2),
  (149, 13, 12, 1),
  (150, 12, 13, 1);

INSERT INTO item_skills(item_id, name, positive, distance, scope, remain, [cast], cooldown, [desc], ord) VALUES
  (9, '食用', 1, '165', '', '16', '0', '0', '吃掉一棵树，持续回复生命。', 1),
  (12, '传送', 1, '全地图', '575', '', '3', '80', '持续施法后传送到目标友方建筑。', 1),
  (20, '相位移动', 1, '', '', '4', '0', '8', '提高移动速度，并可以穿过其他单位。', 1),
  (21, '牺牲', 1, '', '', '10', '0', '25', '失去170点生命，获得150点临时魔法。', 1),
  (22, '致命一击', 0, '', '', '', '', '', '20%几率造成1.75倍暴击。', 1),
  (23, '闪烁', 1, '1200', '', '', '0', '12', '瞬间移动到目标地点。', 1),
  (24, '致命一击', 0, '', '', '', '', '', '30%几率造成2.25倍暴击。', 1);

-- Recipe id -> its components (amount 2 with is_duplicate 1: two of the same item).
INSERT INTO recipes(id, item_id, amount, is_duplicate, ord) VALUES
  (1, 5, 1, 0, 1), (1, 8, 1, 0, 2),
  (2, 6, 1, 0, 1), (2, 8, 1, 0, 2),
  (3, 7, 1, 0, 1), (3, 8, 1, 0, 2),
  (4, 13, 1, 0, 1), (4, 1, 2, 1, 2),
  (5, 15, 1, 0, 1), (5, 7, 1, 0, 2),
  (6, 3, 1, 0, 1), (6, 1, 1, 0, 2),
  (7, 22, 1, 0, 1), (7, 16, 1, 0, 2);

-- Recipe id -> the item it builds.
INSERT INTO item_2_recipe(item_id, recipe_id) VALUES
  (17, 1), (18, 2), (19, 3), (20, 4), (21, 5), (22, 6), (24, 7);

---------------------------------------------------------------------------------------------------
-- Learn tables. c_type 1: text asset <TABLE>/<content>.txt; c_type 2: page WEB/<content>.
---------------------------------------------------------------------------------------------------

CREATE TABLE KNACK_INFO(ID INTEGER PRIMARY KEY, THEME TEXT, AUTHOR TEXT, content TEXT, c_type INTEGER, icon TEXT);
CREATE TABLE GUIDE_INFO(ID INTEGER PRIMARY KEY, THEME TEXT, AUTHOR TEXT, content TEXT, c_type INTEGER, icon TEXT);
CREATE TABLE STAR_INFO(ID INTEGER PRIMARY KEY, THEME TEXT, NAME TEXT, content TEXT, c_type INTEGER, icon TEXT);
CREATE TABLE STORY_INFO(ID INTEGER PRIMARY KEY, THEME TEXT, AUTHOR TEXT, content TEXT, c_type INTEGER, icon TEXT);

INSERT INTO KNACK_INFO(ID, THEME, AUTHOR, content, c_type, icon) VALUES
  (1, '补刀与反补入门', '小编', 'knack_1', 1, 'learn_knack_1'),
  (2, '眼位布置技巧', '小编', 'knack_2.html', 2, 'learn_knack_2');

INSERT INTO GUIDE_INFO(ID, THEME, AUTHOR, content, c_type, icon) VALUES
  (1, '新手上路：第一局该做什么', '小编', 'guide_1', 1, 'learn_guide_1'),
  (2, '五个位置的分工', '小编', 'guide_2.html', 2, 'learn_guide_2');

INSERT INTO STAR_INFO(ID, THEME, NAME, content, c_type, icon) VALUES
  (1, '明星选手：中单之王', '中单选手', 'star_1', 1, 'learn_star_1'),
  (2, '明星选手：辅助大师', '辅助选手', 'star_2.html', 2, 'learn_star_2');

INSERT INTO STORY_INFO(ID, THEME, AUTHOR, content, c_type, icon) VALUES
  (1, '敌法师的故事', '小编', 'story_1', 1, 'learn_story_1'),
  (2, '水晶室女的故事', '小编', 'story_2.html', 2, 'learn_story_2');

COMMIT;
