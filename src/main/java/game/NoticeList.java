package game;

import java.util.ArrayList;

/*** NoticeList: a list of Notice ***/
public class NoticeList extends ArrayList<Notice> {
}
