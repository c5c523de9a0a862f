/*
 * Shows a detail screen for one of six fixed entries, chosen by the integer "position" extra in
 * the launching intent. onCreate inflates the layout and looks up the views, then hands the
 * position to loadData, which decodes a bitmap resource at reduced size and fills the image and
 * text views. A tappable back area closes the screen. The views must be looked up before loadData
 * runs, because it writes into them.
 */
package com.eltelix.twolearnonedo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class GoodPartmemDetailActivity extends Activity {
	private TextView top;
	/**
	 * Receives the decoded bitmap in loadData; it must be assigned before loadData is called.
	 */
	private ImageView image;
	/**
	 * Receives the story text in loadData; it must be assigned before loadData is called.
	 */
	private TextView content;
	/**
	 * Tapping this area finishes the activity.
	 */
	private RelativeLayout back;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodpartmem_detail);
        // These lookups must come before loadData, which dereferences image and content; calling
        // loadData first would throw a NullPointerException.
        top = (TextView) findViewById( R.id.top_tv );
        image = (ImageView) findViewById( R.id.image );
        content = (TextView) findViewById( R.id.content );
        
        // When the extra is absent, the default -1 reaches the default branch of loadData. That
        // branch, like any value outside 0 to 5, leaves the views as the layout defines them.
        int position = getIntent().getIntExtra( "position", -1 );
        loadData(position);
        back = (RelativeLayout) findViewById( R.id.rl_press_back );
        back.setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Finishing pops this activity, returning to whatever started it.
				GoodPartmemDetailActivity.this.finish();
			}
		} );
    }

	/**
	 * Each case decodes one drawable and then sets one story string, both inside the same try
	 * block.
	 */
	private void loadData(final int position) {
		BitmapFactory.Options options=new BitmapFactory.Options();
		// With bounds-only decoding off, the call returns a full bitmap rather than just filling
		// in its dimensions.
		options.inJustDecodeBounds = false;
		// A sample size of 2 halves both width and height, so a 1200x800 image decodes to 600x400.
		// At four bytes per pixel that drops memory use from 3,840,000 bytes to 960,000.
		options.inSampleSize = 2;
		switch (position) {
		case 0:
			// Catching OutOfMemoryError keeps the screen from crashing. Because setText follows
			// the decode in the same try, a failed decode also skips the text and leaves both
			// views unchanged.
			try{ 
				Bitmap btp = BitmapFactory.decodeResource(getResources(), R.mipmap.lgy,options);
				image.setImageBitmap(btp);
				content.setText("\n" +
						"种植希望的老人\n" +
						"——记云岩区荷塘社区水电八局居委会党员赵德明\n"+"\n"+
						"在贵阳市荷塘社区有位可敬的老人，他叫赵德明，日复一日地坚持种树，看着一株一株小树成长起来，他快乐地说，这些树带给他很多乐趣，就是他的生命价值和天伦之乐！\n"+
						"每天清晨6：30分，赵德明老人准时乘上第一趟74路公交车，到二桥下车后，步行到黔春路，7点钟进入工作状态，种树、培土、浇水、修枝、清理落叶杂物。\n"+
						"这就是82岁的赵德明最大的一块“培育基地”，其实仅为约4米宽500米长的河岸绿化带。但对赵德明老人来说，哪里有地就在哪里种树。这些年来，从他居住的水电八局宿舍区，到北京西路两侧，都成片地生长着他种植的树。\n"+
						"现在的黔春路绿化带曾经杂石遍布，大的有如脸盆，小的有如拳头，赵德明老人一块块将它们搬出去，又将会招引蚂蚁的残剩变质食物垃圾一点点清除。就这样，赵德明老人硬是“抠”出了河岸边与人行道之间4米宽的土地，开始一棵树一棵树地往里种。\n"+
						"为了给这些小树浇水，赵德明老人自制了一个汲水器，用一条长绳子系在塑料桶上，将桶吊进垂直深5米的河堤下打水。今年3月2日，赵德明老人打水时，不慎摔下了河。3月的河水凛冽刺骨，赵德明老人忍着巨痛，辨明方向，向建筑工地游去。获救后，赵德明老人在医院里住院25天，出院的第二天，赵德明老人不顾因髌骨骨折尚未完全康复，活动、起蹲都受到一定限制，他就又回到黔春路看护、种植他的小树。\n"+
						"为了买到适合做绿化的树，赵德明老人到过朱昌、扎佐、乌江等地，把一棵棵小树苗买过来。每株树苗3块钱，他已经记不得自己买树苗花了多少钱。现在，赵德明老人经常自己到山间寻找一些长势茂盛、适合插枝的树枝来培育，偶尔工地上有人回老家，他就托他们带来贵阳稀缺的树苗，丰富进他的“培育基地”。现在，赵德明老人种植了万余棵树。\n"+
						"2012年、2013年赵德明两次被贵州省推荐为由中央宣传部、中央文明办主办的“中国好人榜”候选人。"
						);
			}catch(OutOfMemoryError e){
			}
			// Each break is required. Without it, control would fall into the next case and
			// overwrite this entry's image and text with the next one's.
			break;
		case 1:
			try{ 
				Bitmap btp = BitmapFactory.decodeResource(getResources(), R.mipmap.lzg,options);
				image.setImageBitmap(btp);
				content.setText( 
						"大山深处红烛情\n"+
						"    关爱留守儿童的息烽县温泉小学教师孙立新\n"+"\n"+
						"     “我这一辈子要做好的一件事，就是用爱心让山里的一棵棵幼苗茁壮成长，让山里的孩子都能走出大山……。”这是息烽县温泉小学的老师孙立新常用来鞭策自己努力在乡村学校工作的一句话。\n孙立新1988年参加工作，1998年入党，一直在偏僻边远贫穷落后的乡村学校从事教育教学工作，春去冬来，寒暑往返，从当初一个年轻教师，一干就是20多个春秋，诠释了一个共产党员对教育事业的热爱。\n他把学生当做自己的孩子，群众说他是留守儿童的守护者。他主动申请参加贵州省“三区”（偏僻边远山区、少数民族地区、革命老区）支教，在大雨中赶到学生上学的必经之路等候护送他们过河，背着学生趟过山洪暴发后的小河……\n2013年9月，他荣获“省优秀教师”、“最美教师”、“最美贵州人”等殊荣；2015年9月荣获贵州省“身边好人”、香港主力山区优秀教师荣誉称号。\n");
			}catch(OutOfMemoryError e){
			}
			break;
		case 2:
			try{ 
				Bitmap btp = BitmapFactory.decodeResource(getResources(), R.mipmap.wzh,options);
				image.setImageBitmap(btp);
				content.setText( 
						"群众的“支书大哥”\n"+
						"——记开阳县南江乡苗寨村党支部书记周启航\n"+"\n"+
						"2013年从贵州省工程指挥部退居二线的周启航回到家乡，挑起南江乡苗寨村党支部书记的重担，首先抓起的是村支两委的工作作风。在工作中，周启航以身作则，不搞奢华享受，普普通通的合用办公室，私车公用每月自贴司机工资和油费3000多元。他用点点滴滴的言行，赢得了全体村民的信任和爱戴，树立了村班子在村民群众中的良好形象。同时，周启航制定了村干部缴纳任职保证金的制度，带头缴纳任职保证金，明确村干部在任期届满时述职述廉，以此来界定村干部是否称职。\n周启航带领村支两委一班人走村串寨，向群众嘘寒问暖，了解群众所需所盼，通过深入田间地头与群众倾心交流，进组入户了解群众困难和疾苦，解决了一个又一个村民群众最关心、最直接、最现实的利益问题，他用点点滴滴的付出与努力，关心群众，爱护群众，得到了群众的认可和好评，19个村民组都留下了他为民办事的身影，真正做到了民有所呼，我有所有应。\n苗寨村曾经是典型的空壳村，无集体收入，日常办公都是靠乡政府划拨支撑，办事难，办好事、办成事更难。他带领班子成员利用自身各种社会资源，协调各方面力量筹集资金，以“村级增收，农民致富，社会和谐稳定”为目标，摸着石头过河，大力发展苗寨村村级集体经济。2014年1月，在周启航的带领下，苗寨村成立了贵州苗寨工贸发展有限公司，公司当年实现利润20万元。2015年后又相继成立恒通公司，经营范围涉及投资开发、园林绿化施工、建材、农业种植、特色农副产品购销、农业生态旅游观光等，先后流转土地千余亩，增加了农民收入，村集体经济也得到了充实。\n村级集体经济收入增加了，周启航没有忘记广大村民的支持和努力，他用村集体赚来的钱反哺村民，为各村民组修建机耕道共计25公里，并拿出一定资金作为农村环境整治及公共事业开支，让村民得到了村集体经济发展带来的实惠，群众都亲切地称他为“支书大哥”。\n");
			}catch(OutOfMemoryError e){
			}
			break;
		// Cases 3 and 4 begin their text with a blank line, as case 0 does.
		case 3:
			try{ 
				Bitmap btp = BitmapFactory.decodeResource(getResources(), R.mipmap.xly,options);
				image.setImageBitmap(btp);
				content.setText( 
						"\n"+
						"社区居民的“贴心保姆”\n"+
						"——记南明区西湖社区东笙巷居委会党支部书记吴秋菊\n"+"\n"+
						"把一个小小的居委会党支部、37个分散的党员团结起来形成合力，让平凡琐碎的居委会工作多次受到中央、省、市的肯定和表扬，让居民群众视自己为亲人……在吴秋菊的“人生词典”里，打通服务群众“最后一公里”没什么大道理，就是为群众办好那些看似不起眼却很暖心窝的事。\n她照顾孤寡老人钱桂芝，三年来，“好闺女”吴秋菊一直履行诺言，坚持在钱桂芝床前“尽孝”；她帮助低保户郑平的孩子申请到5000元“金秋助学金”；她东奔西跑，帮助经常来居委会闹事的下岗工人何建东一家申请低保，还给他安排公益性岗位；她带头践行的“六个第一时间”承诺，将服务触角延伸到居民家中。\n  在吴秋菊的带动下，辖区老党员纷纷走出家门，为社区贡献力量。退休老党员冯天佑在居委会换届选举中走进一户户居民家中宣传，发动居民积极参加选举；老党员韩志远自愿当起大院清洁义工；老党员杨慧敏义务做起邻里纠纷调解员……邻里间闹矛盾的少了，群众关心小区建设的积极性高了，治安案件发案降低了，小区的不和谐因素减少了，东笙巷居委会连续五年被评为省、市优秀先进基层党组织。\n 2013年12月，省委常委、市委书记陈刚到西湖社区调研基层工作情况，听完吴秋菊的汇报后说：“你辛苦了，我代表大家感谢你，在基层就需要你这样的工作者。”");
			}catch(OutOfMemoryError e){
			}
			break;
		case 4:
			try{ 
				Bitmap btp = BitmapFactory.decodeResource(getResources(), R.mipmap.lf,options);
				image.setImageBitmap(btp);
				content.setText( 
						"\n"+
						"大山里的海伦·凯勒\n"+
						"——贵阳市白云三中共产党员教师林晓静\n"+"\n"+
						"白云三中优秀党员教师林晓静，从教23年来一直扎根农村中学，担任过五届班主任和十六年的语文教学工作，2007年她因为视网膜色素变性导致双目失明，转型做了校内的心理辅导老师，从此承担学校的未成年人德育教育工作长达九年。\n"+
						"她以坚韧不屈的精神战胜了身体上的残缺，坚守三尺讲台，创造了优异的语文教学成绩和良好的德育教育口碑；她爱岗敬业，乐观向上，被称为“中国大山里的海伦·凯勒”。\n"+
						"2015年她获得了贵州省志强模范特别奖，获得了“感动中国”提名，网络投票高达280万票，得到了全社会的广泛关注和宣传。\n"+
						"她在贵阳市宣传部以及市教育局主办的240多场先进个人报告会上做敬业奉献的演讲，传递正能量，感动了在场所有的人；她积极参加残联的各项活动，尤其是文学创作活动，经常获奖，给其他的残疾人树立了良好的榜样；她多次参与社会公益活动，为弱势群体募捐，走进贫苦家庭，送教下乡……2015年因为成绩突出，贵阳市教育局为她成立了“林晓静工作室”，贵阳市政府还奖励了她10万元的办公基金，希望以她为标杆，带动全省的农村学校心理辅导工作长期而有效地开展。\n");
			}catch(OutOfMemoryError e){
			}
			break;
		// Unlike the other cases, this entry's text indents its paragraphs with non-breaking space
		// characters.
		case 5:
			try{ 
				Bitmap btp = BitmapFactory.decodeResource(getResources(), R.mipmap.zyfw_uimage,options);
				image.setImageBitmap(btp);
				content.setText( 
						"“贵阳党建红云”圆梦微心愿\n" +
								"\u00a0\u00a0\n" +
								"近日，贵阳银行直属支行、清镇市委组织部等爱心单位走进清镇市麦格小学，送来捐赠的700套崭新校服，帮助学生们实现了“拥有一套校服”的心愿。\n" +
								"\u00a0\u00a0据了解，清镇市麦格小学在校学生689名，其中的寄宿生就有422名。由于资金筹集困难等原因，“拥有一套校服”是孩子们长久以来的心愿。今年3月3日，市委组织部微信公众号“贵阳党建红云”了解到麦格小学学生的心愿，通过公众平台“志愿活动”栏目呼吁社会关注。\n" +
								"\u00a0\u00a0信息发布后短短一周，麦格小学学生们的“微心愿”就得到广泛关注。最终，贵阳银行直属支行募捐28740元、贵阳移动小河分公司综合党支部捐款6000元、贵阳农商银行科技支行党总支捐款6000元、爱心人士胡海涛捐款600元，共计41340元。作为这批校服的生产企业，清镇市“阳光家园”捐助了70套校服。\n" +
								"\u00a0\u00a0市委组织部相关负责人介绍，“贵阳党建红云”微信公众号通过推出“志愿活动”板块的形式，发动广大党员参与到志愿服务当中，积极奉献爱心，传递正能量，目前已发布“志愿活动”信息7期，累计帮扶724人，帮扶资金55440元。");
			}catch(OutOfMemoryError e){
			}
			break;
		// Any position other than 0 to 5, including the -1 default, does nothing here.
		default:
			break;
		}
	}
}
