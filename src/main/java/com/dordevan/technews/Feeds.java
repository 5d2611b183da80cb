/*
 * Holds fixed lists of feed URLs in static string arrays and maps display labels to them. Labels
 * come in two kinds: per-source lists directly under EN and topic lists under EN.TAG. getTagOrFeed
 * reports a label's kind, getUrlsFromTag returns that label's array, and getAllTags lists every
 * label in the same order as those two lookups. The three label methods each repeat one hard-coded
 * set of 41 case-sensitive strings, so a label added or renamed in one must be changed in the
 * other two. getAllTagsReflection lists the Java field names of EN and EN.TAG instead, and those
 * names are not the labels the lookups accept. No method writes to any array; all state is fixed
 * when the class loads.
 */
package com.dordevan.technews;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so callers use the class without an instance, and final prevents
 * subclassing.
 */
public final class Feeds {
	
	/**
	 * Value returned by getTagOrFeed for topic labels, whose arrays live in EN.TAG; being private,
	 * outside code can only compare the result against the literal "TAG".
	 */
	private static final String TAG_TYPE = "TAG";
	/**
	 * Value returned by getTagOrFeed for source labels, whose arrays are the TECH_ fields directly
	 * in EN; outside code compares against the literal "FEED".
	 */
	private static final String FEED = "FEED";
	
	/**
	 * Its public static arrays are what getUrlsFromTag returns for source labels, and
	 * getAllTagsReflection reads their names through getFields; the nested TAG class is not a
	 * field, so it is read separately.
	 */
	public static class EN {
		
		/**
		 * Topic arrays mix URLs from several sources, and one URL can sit in several topics and in
		 * a source list too: the phone-reviews feed is in ANDROID, MOBILE, REVIEWS and
		 * TECH_TECHRADAR, so a caller merging several labels can receive the same feed more than
		 * once.
		 */
		public static class TAG {
			/**
			 * Reached by the label "Science"; its second entry also appears in TECH_REUTERS.
			 */
			public static final String[] SCIENCE = {"https://rss.sciencedaily.com/top/science.xml","http://feeds.reuters.com/reuters/scienceNews","https://rss.sciencedaily.com/top.xml"};

			public static final String[] ANDROID = {"http://feeds.feedburner.com/TechCrunch/Android","http://feeds.feedburner.com/androidcentral?format=xml","http://feeds.feedburner.com/techradar/phone-reviews?format=xml","http://www.techrepublic.com/rssfeeds/topic/android/"};

			public static final String[] MOBILE = {"http://feeds.feedburner.com/techradar/phone-reviews?format=xml","http://feeds.feedburner.com/Mobilecrunch","http://feeds.feedburner.com/techradar/mobile-computing-news?format=xml","http://feeds.feedburner.com/techradar/phone-and-communications-news?format=xml","http://www.computerweekly.com/rss/Mobile-technology.xml","http://www.infoworld.com/blog/mobile-edge/index.rss","http://www.infoworld.com/category/mobile-technology/index.rss","http://www.techrepublic.com/rssfeeds/topic/android/","http://www.techrepublic.com/rssfeeds/topic/mobility/","http://www.pcworld.com/category/phones/index.rss","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=1713","https://www.linux.com/feeds/news/embedded-and-mobile/rss","http://feeds.feedburner.com/LinuxJournalEmbedded?format=xml"};

			public static final String[] TABLET = {"http://www.pcworld.com/category/tablets/index.rss","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=27996"};

			/**
			 * Reached only by lowercase "microsoft"; capitalized "Microsoft" selects
			 * TECH_MICROSOFT instead, whose three URLs are all included here.
			 */
			public static final String[] MICROSOFT = {"http://news.microsoft.com/feed/","http://feeds.feedburner.com/TechCrunch/LinkedIn","http://feeds.feedburner.com/TechCrunch/Microsoft","http://www.infoworld.com/category/microsoft-windows/index.rss","http://www.pcworld.com/category/windows/index.rss","https://blogs.technet.microsoft.com/microsoft_on_the_issues/feed/","https://blogs.technet.microsoft.com/microsoft_blog/feed/"};

			public static final String[] CLOUD = {"http://www.infoworld.com/blog/cloud-computing/index.rss","http://www.computerweekly.com/rss/Internet-technology.xml"};

			public static final String[] REVIEWS = {"http://feeds.feedburner.com/techradar/tech-reviews?format=xml","http://feeds.webservice.techradar.com/rss/reviews/pc-mac","http://feeds.feedburner.com/techradar/cameras-and-camcorders-reviews?format=xml","http://feeds.webservice.techradar.com/rss/reviews/gadgets","http://feeds.feedburner.com/techradar/phone-reviews?format=xml","http://feeds.feedburner.com/techradar/gaming-reviews?format=xml","http://feeds.feedburner.com/techradar/audio-visual-reviews?format=xml"};

			/**
			 * Reached by lowercase "linux"; it holds the six URLs of TECH_LINUX, which "Linux"
			 * selects, plus one more from another source.
			 */
			public static final String[] LINUX = {"http://www.infoworld.com/category/linux/index.rss","https://www.linux.com/feeds/blogs/community/rss","https://www.linux.com/feeds/news/desktop/rss","https://www.linux.com/feeds/news/embedded-and-mobile/rss","https://www.linux.com/feeds/news/enterprise/rss","https://www.linux.com/feeds/events/rss","https://www.linux.com/feeds/tutorials/rss"};

			public static final String[] DESKTOP = {"http://feeds.feedburner.com/techradar/computing-components-news?format=xml","http://feeds.feedburner.com/techradar/home-cinema-news?format=xml","http://www.computerweekly.com/rss/IT-hardware.xml","http://www.pcworld.com/category/laptop-computers/index.rss","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=1564","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=27992","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=1614","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=25300"};

			/**
			 * Reached by lowercase "apple" and holds six URLs, while "Apple" selects TECH_APPLE
			 * with two; both of those two are also here.
			 */
			public static final String[] APPLE = {"http://feeds.feedburner.com/TechCrunch/Apple","http://feeds.feedburner.com/TechCrunch/ipad","http://feeds.feedburner.com/TechCrunch/iphone","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=27941","http://www.apple.com/pr/feeds/pr.rss","https://developer.apple.com/news/rss/news.rss"};

			/**
			 * Its first URL is also in APPLE, so selecting both topics yields that feed twice.
			 */
			public static final String[] APPS = {"http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=27941","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=27943"};

			public static final String[] GAMES = {"http://feeds.feedburner.com/techradar/gaming-news?format=xml","http://feeds.feedburner.com/techradar/gaming-reviews?format=xml","http://www.pcworld.com/column/game-on/index.rss","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=26589"};

			public static final String[] LAPTOPS = {"http://www.pcworld.com/category/laptop-computers/index.rss","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=1565"};

			public static final String[] NETWORK = {"http://feeds.feedburner.com/techradar/networking?format=xml","http://www.computerweekly.com/rss/Networking-and-communication.xml","http://www.infoworld.com/category/networking/index.rss","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=1610"};

			public static final String[] INTERNET = {"http://feeds.feedburner.com/TechCrunch/social","http://feeds.feedburner.com/techradar/internet-news?format=xml","http://www.computerweekly.com/rss/Internet-technology.xml","http://www.infoworld.com/category/internet/index.rss"};

			public static final String[] IT = {"http://feeds.feedburner.com/TechCrunchIT","http://www.computerweekly.com/rss/Latest-IT-news.xml","http://www.computerweekly.com/rss/IT-services-and-outsourcing.xml","http://www.computerweekly.com/rss/IT-security.xml","http://www.computerweekly.com/rss/IT-management.xml","http://www.computerweekly.com/rss/IT-careers-and-IT-skills.xml","http://www.computerweekly.com/rss/Public-sector-IT-news.xml","http://www.infoworld.com/category/it-careers/index.rss"};

			public static final String[] SERVICES = {"http://www.computerweekly.com/rss/IT-services-and-outsourcing.xml","http://www.computerweekly.com/rss/Financial-services-IT-news.xml"};

			public static final String[] FACEBOOK = {"http://feeds.feedburner.com/TechCrunch/Facebook"};

			public static final String[] GOOGLE = {"http://feeds.feedburner.com/TechCrunch/Google"};

			public static final String[] SAMSUNG = {"http://feeds.feedburner.com/TechCrunch/Samsung"};

			public static final String[] TWITTER = {"http://feeds.feedburner.com/TechCrunch/Twitter"};

			public static final String[] DEVELOPER = {"http://www.infoworld.com/category/application-development/index.rss","http://www.infoworld.com/blog/strategic-developer/index.rss"};

			/**
			 * The label is "Big Data" with a space, while reflection reports the field name
			 * "BIG_DATA", which getUrlsFromTag does not accept.
			 */
			public static final String[] BIG_DATA = {"http://feeds.feedburner.com/TechCrunchIT","http://www.zdnet.com/blog/transforming-datacenter/rss.xml","http://www.infoworld.com/category/big-data/index.rss"};

			public static final String[] SOCIAL = {"http://feeds.feedburner.com/TechCrunch/startups","http://feeds.feedburner.com/TechCrunch/social"};

			/**
			 * Label "Open Source"; the second URL is shared with SOFTWARE.
			 */
			public static final String[] OPEN_SOURCE = {"http://www.infoworld.com/blog/open-sources/index.rss","http://feeds.feedburner.com/LinuxJournalSoftware?format=xml"};

			public static final String[] SOFTWARE = {"http://feeds.feedburner.com/techradar/software-news?format=xml","http://www.computerweekly.com/rss/Enterprise-software.xml","http://www.infoworld.com/category/software/index.rss","http://www.pcworld.com/category/software/index.rss","http://feeds.feedburner.com/LinuxJournalSoftware?format=xml"};
		}

		/**
		 * Reached by "TechCrunch"; several topic arrays (ANDROID, APPLE, FACEBOOK, GOOGLE and
		 * others) draw single entries from this list.
		 */
		public static final String[] TECH_TECHCRUNCH = {"http://feeds.feedburner.com/TechCrunchIT","http://feeds.feedburner.com/TechCrunch/startups","http://feeds.feedburner.com/TechCrunch/social","http://feeds.feedburner.com/Mobilecrunch","http://feeds.feedburner.com/crunchgear","http://feeds.feedburner.com/Techcrunch/europe","http://feeds.feedburner.com/TechCrunch/greentech","http://feeds.feedburner.com/TechCrunch/Amazon","http://feeds.feedburner.com/TechCrunch/Android","http://feeds.feedburner.com/TechCrunch/AOL","http://feeds.feedburner.com/TechCrunch/Apple","http://feeds.feedburner.com/TechCrunch/Facebook","http://feeds.feedburner.com/TechCrunch/Google","http://feeds.feedburner.com/TechCrunch/Groupon","http://feeds.feedburner.com/TechCrunch/ipad","http://feeds.feedburner.com/TechCrunch/iphone","http://feeds.feedburner.com/TechCrunch/LinkedIn","http://feeds.feedburner.com/TechCrunch/Microsoft","http://feeds.feedburner.com/TechCrunch/Samsung","http://feeds.feedburner.com/TechCrunch/Square","http://feeds.feedburner.com/TechCrunch/Twitter","http://feeds.feedburner.com/TechCrunch/Yahoo","http://feeds.feedburner.com/TechCrunch/Zynga"};

		/**
		 * Reached by "Techradar"; its review entries are the same URLs that make up the REVIEWS
		 * topic.
		 */
		public static final String[] TECH_TECHRADAR = {"http://feeds.feedburner.com/techradar/computing-components-news?format=xml","http://feeds.feedburner.com/techradar/digital-home?format=xml","http://feeds.feedburner.com/techradar/gaming-news?format=xml","http://feeds.feedburner.com/techradar/computing-news?format=xml","http://feeds.feedburner.com/techradar/audio-news?format=xml","http://feeds.feedburner.com/techradar/home-cinema-news?format=xml","http://feeds.feedburner.com/techradar/internet-news?format=xml","http://feeds.feedburner.com/techradar/mobile-computing-news?format=xml","http://feeds.feedburner.com/techradar/networking?format=xml","http://feeds.feedburner.com/techradar/photography-and-video-capture-news?format=xml","http://feeds.feedburner.com/techradar/software-news?format=xml","http://feeds.feedburner.com/techradar/phone-and-communications-news?format=xml","http://feeds.feedburner.com/techradar/television-news?format=xml","http://feeds.feedburner.com/techradar/video-news?format=xml","http://feeds.feedburner.com/techradar/tech-reviews?format=xml","http://feeds.webservice.techradar.com/rss/reviews/pc-mac","http://feeds.feedburner.com/techradar/cameras-and-camcorders-reviews?format=xml","http://feeds.webservice.techradar.com/rss/reviews/gadgets","http://feeds.feedburner.com/techradar/phone-reviews?format=xml","http://feeds.feedburner.com/techradar/gaming-reviews?format=xml","http://feeds.feedburner.com/techradar/audio-visual-reviews?format=xml"};

		public static final String[] TECH_WIRED = {"http://www.wired.com/category/gear/feed/"};

		/**
		 * Reached by the label "Computerweekly", which differs from the field's suffix, so the
		 * label-to-field link exists only in getUrlsFromTag.
		 */
		public static final String[] TECH_COMPWEEKLY = {"http://www.computerweekly.com/rss/Latest-IT-news.xml","http://www.computerweekly.com/rss/IT-hardware.xml","http://www.computerweekly.com/rss/Enterprise-software.xml","http://www.computerweekly.com/rss/IT-services-and-outsourcing.xml","http://www.computerweekly.com/rss/IT-security.xml","http://www.computerweekly.com/rss/Networking-and-communication.xml","http://www.computerweekly.com/rss/Mobile-technology.xml","http://www.computerweekly.com/rss/Internet-technology.xml","http://www.computerweekly.com/rss/IT-management.xml","http://www.computerweekly.com/rss/IT-careers-and-IT-skills.xml","http://www.computerweekly.com/rss/Public-sector-IT-news.xml","http://www.computerweekly.com/rss/Financial-services-IT-news.xml","http://www.computerweekly.com/rss/Nordics.xml"};

		/**
		 * Reached by "Zdnet"; the last URL is shared with BIG_DATA.
		 */
		public static final String[] TECH_ZDNET = {"http://downloads.zdnet.com/recent/rss.xml","http://www.zdnet.com/blog/rss.xml","http://www.zdnet.com/news/rss.xml","http://www.zdnet.com/topic/reviews/rss.xml","http://www.zdnet.com/blog/smb-india/rss.xml","http://www.zdnet.com/blog/transforming-datacenter/rss.xml"};

		/**
		 * Reached by "Infoworld"; many topic arrays reuse its category URLs.
		 */
		public static final String[] TECH_INFOWORLD = {"http://www.infoworld.com/insider.rss","http://www.infoworld.com/news/index.rss","http://www.infoworld.com/index.rss","http://www.infoworld.com/blog/all/index.rss","http://www.infoworld.com/reviews/index.rss","http://www.infoworld.com/blog/cloud-computing/index.rss","http://www.infoworld.com/news/index.rss","http://www.infoworld.com/blog/open-sources/index.rss","http://www.infoworld.com/blog/security-adviser/index.rss","http://www.infoworld.com/blog/infoworld-infotube/index.rss","http://www.infoworld.com/blog/smart-user/index.rss","http://www.infoworld.com/blog/new-tech-forum/index.rss","http://www.infoworld.com/blog/strategic-developer/index.rss","http://www.infoworld.com/blog/mobile-edge/index.rss","http://www.infoworld.com/category/application-development/index.rss","http://www.infoworld.com/category/it-careers/index.rss","http://www.infoworld.com/category/software/index.rss","http://www.infoworld.com/category/linux/index.rss","http://www.infoworld.com/category/big-data/index.rss","http://www.infoworld.com/category/microsoft-windows/index.rss","http://www.infoworld.com/category/mobile-technology/index.rss","http://www.infoworld.com/category/networking/index.rss","http://www.infoworld.com/category/internet/index.rss"};

		public static final String[] TECH_TECHREPUBLIC = {"http://www.techrepublic.com/rssfeeds/articles/latest/","http://www.techrepublic.com/rssfeeds/topic/mobility/","http://www.techrepublic.com/rssfeeds/topic/android/"};

		/**
		 * Reached by "Pcworld".
		 */
		public static final String[] TECH_PCWORLD = {"http://www.pcworld.com/reviews/index.rss","http://www.pcworld.com/howto/index.rss","http://www.pcworld.com/index.rss","http://www.pcworld.com/column/game-on/index.rss","http://www.pcworld.com/category/windows/index.rss","http://www.pcworld.com/category/laptop-computers/index.rss","http://www.pcworld.com/category/software/index.rss","http://www.pcworld.com/category/phones/index.rss","http://www.pcworld.com/category/tablets/index.rss"};

		/**
		 * Reached by the label "Pcmagazine", which differs from the field's suffix.
		 */
		public static final String[] TECH_PCMAG = {"http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=1713","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=1565","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=27996","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=1568","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=26589","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=1564","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=27992","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=1614","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=27943","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=27941","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=25442","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=1610","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=1889","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=28175","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=28070","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=28174","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=27236","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=28164","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=25300","http://feeds.pcmag.com/Rss.aspx/SectionArticles?sectionId=1489"};

		/**
		 * Reached by "Oracle"; the query parameter in each URL selects a category, with spaces
		 * encoded as plus signs.
		 */
		public static final String[] TECH_ORACLE = {"http://blogs.oracle.com/partnernews/feed/entries/rss?cat=Database","http://blogs.oracle.com/partnernews/feed/entries/rss?cat=Middleware","http://blogs.oracle.com/partnernews/feed/entries/rss?cat=Applications","http://blogs.oracle.com/partnernews/feed/entries/rss?cat=%2FServer+and+Storage+Systems","http://blogs.oracle.com/partnernews/feed/entries/rss?cat=Engineered+Systems","http://blogs.oracle.com/partnernews/feed/entries/rss?cat=Industries","http://blogs.oracle.com/partnernews/feed/entries/rss?cat=Program"};

		/**
		 * Reached by capitalized "Linux"; see EN.TAG.LINUX for the lowercase label.
		 */
		public static final String[] TECH_LINUX = {"https://www.linux.com/feeds/blogs/community/rss","https://www.linux.com/feeds/news/desktop/rss","https://www.linux.com/feeds/news/embedded-and-mobile/rss","https://www.linux.com/feeds/news/enterprise/rss","https://www.linux.com/feeds/events/rss","https://www.linux.com/feeds/tutorials/rss"};

		/**
		 * Reached by "LinuxJournal"; its software feed also appears in OPEN_SOURCE and SOFTWARE.
		 */
		public static final String[] TECH_LINUXJOURNAL = {"http://feeds.feedburner.com/LinuxJournal-BreakingNews?format=xml","http://feeds.feedburner.com/LinuxJournalEducation?format=xml","http://feeds.feedburner.com/LinuxJournalEmbedded?format=xml","http://feeds.feedburner.com/LinuxJournalSecurity?format=xml","http://feeds.feedburner.com/LinuxJournalSoftware?format=xml"};

		/**
		 * Reached by capitalized "Microsoft"; lowercase selects the larger EN.TAG.MICROSOFT.
		 */
		public static final String[] TECH_MICROSOFT = {"http://news.microsoft.com/feed/","https://blogs.technet.microsoft.com/microsoft_on_the_issues/feed/","https://blogs.technet.microsoft.com/microsoft_blog/feed/"};

		/**
		 * Reached by capitalized "Apple"; lowercase selects EN.TAG.APPLE.
		 */
		public static final String[] TECH_APPLE = {"https://developer.apple.com/news/rss/news.rss","http://www.apple.com/pr/feeds/pr.rss"};

		/**
		 * Reached by "Reuters".
		 */
		public static final String[] TECH_REUTERS = {"http://feeds.reuters.com/reuters/technologyNews","http://feeds.reuters.com/reuters/scienceNews","http://feeds.reuters.com/news/reutersmedia","http://feeds.reuters.com/reuters/technologysectorNews"};

		/**
		 * No label in getTagOrFeed, getUrlsFromTag or getAllTags maps to this array; its name
		 * shows up only in getAllTagsReflection's output.
		 */
		public static final String[] TECH_MOST_RECENT = {"http://feeds.feedburner.com/TechCrunch/startups","http://www.infoworld.com/index.rss","http://downloads.zdnet.com/recent/rss.xml"};

	}
	
	/**
	 * None of the four label methods reads DE, FR or JP, so a field added under these classes gets
	 * no label and is reachable only by direct reference.
	 */
	public static class DE {
		public static final String[] TECH_GIGA = {"http://www.giga.de/feed/","http://www.giga.de/macnews/feed/","http://www.giga.de/benm/feed/","http://www.giga.de/androidnews/feed/","http://www.giga.de/games/feed/","http://www.giga.de/film/feed/","http://www.giga.de/windows/feed/","http://www.giga.de/software/feed/"};
		public static final String[] TECH_HEISE = {"http://www.heise.de/newsticker/heise.rdf","http://www.heise.de/newsticker/heise-top-atom.xml","http://www.heise.de/developer/rss/news-atom.xml","http://www.heise.de/developer/rss/dotnet-doktor/blog-atom.xml"};
	}
	
	/**
	 * Same arrangement as DE: source arrays referenced directly by field name.
	 */
	public static class FR {
		public static final String[] TECH_JOURNAL = {"http://www.journaldunet.com/solutions/cloud-computing/rss/","http://www.journaldunet.com/solutions/analytics/big-data/rss/","http://www.journaldunet.com/iot/rss/","http://www.journaldunet.com/media/rss/","http://www.journaldunet.com/smart-city/rss/"};
		public static final String[] TECH_LEFIGARO = {"http://www.lefigaro.fr/rss/figaro_hightech.xml","http://www.lefigaro.fr/rss/figaro_sciences.xml","http://syndication.lesechos.fr/rss/rss_tech_medias.xml"};
	}
	
	/**
	 * Same arrangement as DE: source arrays referenced directly by field name.
	 */
	public static class JP {
		public static final String[] TECH_RSSAD = {"http://rss.rssad.jp/rss/ascii/it/rss.xml","http://rss.rssad.jp/rss/ascii/web/rss.xml","http://rss.rssad.jp/rss/ascii/digital/rss.xml","http://rss.rssad.jp/rss/ascii/mac/rss.xml","http://rss.rssad.jp/rss/ascii/pc/rss.xml","http://ascii.jp/cloud/rss.xml"};
		public static final String[] TECH_NETC = {"http://japanese.engadget.com/rss.xml","http://d.hatena.ne.jp/umedamochio/rss","http://rss.rssad.jp/rss/slashdot/slashdot.rss"};
		public static final String[] TECH_CNET = {"http://feeds.japan.cnet.com/rss/cnet/all.rdf","http://feeds.japan.cnet.com/rss/cnet/digital.rdf","http://feeds.japan.cnet.com/rss/cnet/blog.rdf"};
		public static final String[] TECH_OTHER = {"http://jp.techcrunch.com/feed/","http://itpro.nikkeibp.co.jp/rss/ITpro.rdf","http://wired.jp/rssfeeder/"};
	}
	
	/**
	 * Checks the label against a chain of exact, case-sensitive equals calls and returns at the
	 * first match: 15 source labels give FEED, 26 topic labels give TAG_TYPE, and anything else,
	 * including an empty string, gives null. A null argument throws NullPointerException because
	 * equals is called on it. Example: "apple" passes every source check, since "Apple" differs in
	 * case, then matches the topic check and returns "TAG".
	 */
	public static String getTagOrFeed(String s) {
		if (s.equals("TechCrunch")) return FEED;
		if (s.equals("Techradar")) return FEED;
		if (s.equals("Wired")) return FEED;
		if (s.equals("Computerweekly")) return FEED;
		if (s.equals("Zdnet")) return FEED;
		if (s.equals("Infoworld")) return FEED;
		if (s.equals("Techrepublic")) return FEED;
		if (s.equals("Pcworld")) return FEED;
		if (s.equals("Pcmagazine")) return FEED;
		if (s.equals("Oracle")) return FEED;
		if (s.equals("Linux")) return FEED;
		if (s.equals("LinuxJournal")) return FEED;
		if (s.equals("Microsoft")) return FEED;
		if (s.equals("Apple")) return FEED;
		if (s.equals("Reuters")) return FEED;
		// From here on every match returns TAG_TYPE; the labels must stay in the same set as the
		// topic branch of getUrlsFromTag.
		if (s.equals("Science")) return TAG_TYPE;
		if (s.equals("Android")) return TAG_TYPE;
		if (s.equals("Mobile")) return TAG_TYPE;
		if (s.equals("Tablet")) return TAG_TYPE;
		// Casing alone separates this from "Microsoft", which already returned FEED above; "linux"
		// and "apple" below rely on the same distinction.
		if (s.equals("microsoft")) return TAG_TYPE;
		if (s.equals("Cloud")) return TAG_TYPE;
		if (s.equals("Reviews")) return TAG_TYPE;
		if (s.equals("linux")) return TAG_TYPE;
		if (s.equals("Desktop")) return TAG_TYPE;
		if (s.equals("apple")) return TAG_TYPE;
		if (s.equals("Apps")) return TAG_TYPE;
		if (s.equals("Games")) return TAG_TYPE;
		if (s.equals("Laptops")) return TAG_TYPE;
		if (s.equals("Network")) return TAG_TYPE;
		if (s.equals("Internet")) return TAG_TYPE;
		if (s.equals("IT")) return TAG_TYPE;
		if (s.equals("Services")) return TAG_TYPE;
		if (s.equals("Facebook")) return TAG_TYPE;
		if (s.equals("Google")) return TAG_TYPE;
		if (s.equals("Samsung")) return TAG_TYPE;
		if (s.equals("Twitter")) return TAG_TYPE;
		if (s.equals("Developer")) return TAG_TYPE;
		if (s.equals("Big Data")) return TAG_TYPE;
		if (s.equals("Social")) return TAG_TYPE;
		if (s.equals("Open Source")) return TAG_TYPE;
		if (s.equals("Software")) return TAG_TYPE;
		// Reached for unknown text, wrong casing such as "techcrunch", and field names such as
		// "BIG_DATA" taken from getAllTagsReflection.
		return null;
	}
	
	/**
	 * Uses the same label chain as getTagOrFeed, in the same order, and returns the matching
	 * static array itself rather than a copy, so any element a caller writes is seen by every
	 * later lookup. Unknown labels give null, and null input throws NullPointerException. Example:
	 * "Apple" returns TECH_APPLE with two URLs, while "apple" falls through to EN.TAG.APPLE with
	 * six.
	 */
	public static String[] getUrlsFromTag(String s) {
		if (s.equals("TechCrunch")) return EN.TECH_TECHCRUNCH;
		if (s.equals("Techradar")) return EN.TECH_TECHRADAR;
		if (s.equals("Wired")) return EN.TECH_WIRED;
		if (s.equals("Computerweekly")) return EN.TECH_COMPWEEKLY;
		if (s.equals("Zdnet")) return EN.TECH_ZDNET;
		if (s.equals("Infoworld")) return EN.TECH_INFOWORLD;
		if (s.equals("Techrepublic")) return EN.TECH_TECHREPUBLIC;
		if (s.equals("Pcworld")) return EN.TECH_PCWORLD;
		if (s.equals("Pcmagazine")) return EN.TECH_PCMAG;
		if (s.equals("Oracle")) return EN.TECH_ORACLE;
		if (s.equals("Linux")) return EN.TECH_LINUX;
		if (s.equals("LinuxJournal")) return EN.TECH_LINUXJOURNAL;
		if (s.equals("Microsoft")) return EN.TECH_MICROSOFT;
		if (s.equals("Apple")) return EN.TECH_APPLE;
		if (s.equals("Reuters")) return EN.TECH_REUTERS;
		// Topic arrays start here; each label must match the one that getTagOrFeed maps to
		// TAG_TYPE.
		if (s.equals("Science")) return EN.TAG.SCIENCE;
		if (s.equals("Android")) return EN.TAG.ANDROID;
		if (s.equals("Mobile")) return EN.TAG.MOBILE;
		if (s.equals("Tablet")) return EN.TAG.TABLET;
		// Lowercase label; "Microsoft" already returned TECH_MICROSOFT above.
		if (s.equals("microsoft")) return EN.TAG.MICROSOFT;
		if (s.equals("Cloud")) return EN.TAG.CLOUD;
		if (s.equals("Reviews")) return EN.TAG.REVIEWS;
		if (s.equals("linux")) return EN.TAG.LINUX;
		if (s.equals("Desktop")) return EN.TAG.DESKTOP;
		if (s.equals("apple")) return EN.TAG.APPLE;
		if (s.equals("Apps")) return EN.TAG.APPS;
		if (s.equals("Games")) return EN.TAG.GAMES;
		if (s.equals("Laptops")) return EN.TAG.LAPTOPS;
		if (s.equals("Network")) return EN.TAG.NETWORK;
		if (s.equals("Internet")) return EN.TAG.INTERNET;
		if (s.equals("IT")) return EN.TAG.IT;
		if (s.equals("Services")) return EN.TAG.SERVICES;
		if (s.equals("Facebook")) return EN.TAG.FACEBOOK;
		if (s.equals("Google")) return EN.TAG.GOOGLE;
		if (s.equals("Samsung")) return EN.TAG.SAMSUNG;
		if (s.equals("Twitter")) return EN.TAG.TWITTER;
		if (s.equals("Developer")) return EN.TAG.DEVELOPER;
		if (s.equals("Big Data")) return EN.TAG.BIG_DATA;
		if (s.equals("Social")) return EN.TAG.SOCIAL;
		if (s.equals("Open Source")) return EN.TAG.OPEN_SOURCE;
		if (s.equals("Software")) return EN.TAG.SOFTWARE;
		// A caller that iterates the result without a null check fails on any label missing from
		// this chain.
		return null;
	}
	
	/**
	 * Builds a new list on every call, so a caller may sort or trim it without affecting other
	 * callers. The 41 strings are exactly the labels both lookups accept, source labels first,
	 * then topics, in the same order as the chains, so each entry passed to getTagOrFeed returns a
	 * non-null kind.
	 */
	public static List<String> getAllTags(){
		List<String> names = new ArrayList<String>();
		names.add("TechCrunch");
		names.add("Techradar");
		names.add("Wired");
		names.add("Computerweekly");
		names.add("Zdnet");
		names.add("Infoworld");
		names.add("Techrepublic");
		names.add("Pcworld");
		names.add("Pcmagazine");
		names.add("Oracle");
		names.add("Linux");
		names.add("LinuxJournal");
		names.add("Microsoft");
		names.add("Apple");
		names.add("Reuters");

		// Topic labels follow; the lowercase "microsoft", "linux" and "apple" are separate from
		// the capitalized source labels above.
		names.add("Science");
		names.add("Android");
		names.add("Mobile");
		names.add("Tablet");
		names.add("microsoft");
		names.add("Cloud");
		names.add("Reviews");
		names.add("linux");
		names.add("Desktop");
		names.add("apple");
		names.add("Apps");
		names.add("Games");
		names.add("Laptops");
		names.add("Network");
		names.add("Internet");
		names.add("IT");
		names.add("Services");
		names.add("Facebook");
		names.add("Google");
		names.add("Samsung");
		names.add("Twitter");
		names.add("Developer");
		names.add("Big Data");
		names.add("Social");
		names.add("Open Source");
		names.add("Software");
		return names;
	}
	
	/**
	 * Collects field names rather than labels, so its entries look like "TECH_TECHCRUNCH" and
	 * "BIG_DATA", which neither lookup method accepts. Class.getFields returns public fields in no
	 * particular order, so the list order can differ from the declaration order. With the shown
	 * declarations it yields 16 names from EN followed by 26 from EN.TAG, 42 in all, including
	 * TECH_MOST_RECENT, which has no label. DE, FR and JP are not read.
	 */
	public static List<String> getAllTagsReflection(){
		List<String> names = new ArrayList<String>();
		// getFields does not report nested classes, so TAG itself is absent from this first pass.
		Field[] fields = EN.class.getFields();
		for(Field field : fields){
		    String name = field.getName();
		    names.add(name);
		}
		
		// Reuses the same variable for the second pass; these names are appended after all of
		// EN's.
		fields = EN.TAG.class.getFields();
		for(Field field : fields){
		    String name = field.getName();
		    names.add(name);
		}
		// A fresh list is returned on each call, like getAllTags.
		return names;
	}
}
