/*
 * Defines public string constants that serve as event flags, grouped by the screen area their own
 * comments name: drawer layouts, chat voice playback, logs, profile changes, the senti, origin,
 * warn and monitor lists and detail pages, search, and a few settings. Each is a static final
 * String set to a literal, so Java treats it as a compile-time constant and copies the text into
 * every class that reads it. A changed value therefore reaches a caller only once that caller is
 * recompiled. Most values repeat their field name exactly, but several do not, so code should use
 * the field rather than retype the text.
 */
package com.jaltero.pojo.event;

/**
 * 监听   标记
 */
public class ObserverFlag {

    //侧滑栏 操作
    public static final String open_sent_drawer_layout="open_sent_drawer_layout";
    /**
     * The close and open flags use the prefix sent, while the origin flag on the next line uses
     * senti; each value repeats its own field name, spelling included.
     */
    public static final String close_sent_drawer_layout="close_sent_drawer_layout";
    public static final String origin_senti_drawer_layout="origin_senti_drawer_layout";
    /**
     * push_filer_close and push_normal_filer_close below differ only in the normal segment, so
     * they are two separate keys despite the shared filer_close ending.
     */
    public static final String push_normal_keyword_selected="push_normal_keyword_selected";
    public static final String push_filer_close="push_filer_close";
    public static final String push_normal_filer_close="push_normal_filer_close";
    //origin
    public static final String open_main_drawer_layout="open_main_drawer_layout";
    public static final String close_main_drawer_layout="close_main_drawer_layout";
    public static final String origin_main_drawer_layout="origin_main_drawer_layout";
    public static final String chat_drawer_layout="chat_drawer_layout";
    /**
     * close_drawer_layout has no main or sent segment, so its text matches neither
     * close_main_drawer_layout nor close_sent_drawer_layout.
     */
    public static final String close_drawer_layout="close_drawer_layout";
    public static final String open_search_drawer_layout="open_search_drawer_layout";

    /**聊天语音播放状态改变*/
    public static final String voice_play_state="voice_play_state";
    /**聊天语音*/
    public static final String chat_voice_play_state = "chat_voice_play_state";
    /**聊天语音*/
    public static final String chat_voice_reInit = "chat_voice_reInit";
    /** 日志*/
    public static final String u_media_num = "u_media_num";

    /** 栏目内容日志*/
    public static final String program_moudle_local = "program_moudle_local";
    /**
     * The moudle spelling is part of each value in this group, so a string built by hand with
     * another spelling would not equal these constants.
     */
    public static final String program_moudle_yq = "program_moudle_yq";
    public static final String program_moudle_enhance = "program_moudle_enhance";

    /**  修改昵称*/
    public static final String modify_nickname_success = "modify_nickname_success";
    public static final String update_user_head = "update_user_head";

    /**  关闭键盘相关*/
    public static final String close_KeyBoardAndPanel = "close_KeyBoardAndPanel";

    /**
     * The flags from here to user_relogin carry no group comment; each value equals its field
     * name.
     */
    public static final String emergency_editOrAdd_success = "emergency_editOrAdd_success";
    public static final String update_sensitive = "update_sensitive";
    /**
     * The four work_news flags share one prefix and differ only in the last segment, which keeps
     * the camel case of refresh, returnNews, delWorkNews and pushWorkNews.
     */
    public static final String work_news_refresh = "work_news_refresh";
    public static final String work_news_returnNews = "work_news_returnNews";
    public static final String work_news_delWorkNews = "work_news_delWorkNews";
    public static final String work_news_pushWorkNews = "work_news_pushWorkNews";
    public static final String user_relogin = "user_relogin";

    /** 指纹验证成功*/
    public static final String finger_verify_success = "finger_verify_success";

    /**  舆情-全部 */
    public static final String senti_list_all_selecet = "senti_list_all_select";
    /**
     * Like senti_list_all_selecet above, this field is spelled selecet while its value is spelled
     * select; the any, plain and some selecet flags below keep selecet in the value too.
     */
    public static final String senti_list_clear_selecet = "senti_list_clear_select";
    public static final String senti_list_any_selecet = "senti_list_any_selecet";
    public static final String senti_list_refresh = "senti_list_refresh";
    public static final String senti_list_selecet = "senti_list_selecet";
    public static final String senti_list_some_selecet = "senti_list_some_selecet";
    public static final String senti_list_normal = "senti_list_normal";
    /**
     * senti_list_export and senti_list_export_all are distinct keys, and an equality test on one
     * never matches the other.
     */
    public static final String senti_list_export = "senti_list_export";
    public static final String senti_list_export_all = "senti_list_export_all";
    public static final String senti_list_read = "senti_list_read";
    public static final String senti_go_top = "senti_go_top";
    public static final String senti_foot_show = "senti_foot_show";

    public static final String senti_detail_titlehs_content = "senti_detail_titlehs_content";
    /**
     * The field name contains sharetitle, but the value is senti_detail_title_content, without the
     * share segment.
     */
    public static final String senti_detail_sharetitle_content = "senti_detail_title_content";
    public static final String senti_detail_copyLink_content = "senti_detail_copyLink_content";
    public static final String senti_detail_voice_content = "senti_detail_voice_content";
    public static final String senti_detail_share_content = "senti_detail_share_content";
    public static final String senti_detail_remove_content = "senti_detail_remove_content";
    public static final String senti_detail_customFlag1_content = "senti_detail_customFlag1_content";
    public static final String senti_detail_smsShare_content = "senti_detail_smsShare_content";
    /**
     * The value adds Map after thirdPartyShare, so it is longer than the field name suggests.
     */
    public static final String senti_detail_thirdPartyShare_content = "senti_detail_thirdPartyShareMap_content";
    public static final String senti_detail_copy_content = "senti_detail_copy_content";
    public static final String senti_detail_video_url_content = "senti_detail_video_url_content";

    /** 栏目 - 舆情原文列表*/
    public static final String origin_go_top = "origin_go_top";
    public static final String origin_one_type_update = "origin_one_type_update";
    public static final String origin_type_getdata = "origin_type_getdata";
    public static final String origin_type_all_select = "origin_type_all_select";
    public static final String origin_type_all_unselect = "origin_type_all_unselect";
    /**
     * The three scroll flags split into show, up and down keys; the monitor group below repeats
     * this pattern.
     */
    public static final String origin_list_scroll_show = "origin_list_scroll_show";
    public static final String origin_list_scroll_up = "origin_list_scroll_up";
    public static final String origin_list_scroll_down = "origin_list_scroll_down";
    /**
     * The four oper flags of the origin list match the favorite, material, share and original_text
     * set of the monitor list, with origin in place of monitor.
     */
    public static final String origin_list_oper_add_material= "origin_list_oper_add_material";
    public static final String origin_list_oper_share = "origin_list_oper_share";
    public static final String origin_list_oper_original_text = "origin_list_oper_original_text";
    public static final String origin_list_oper_add_favorite = "origin_list_oper_add_favorite";

    /** 栏目 - 舆情预警列表*/
    public static final String warn_list_refresh = "warn_list_refresh";
    /**
     * The warn and person_warn list oper flags cover favorite, material and share, without the
     * original_text flag that the origin list has.
     */
    public static final String warn_list_oper_add_favorite = "warn_list_oper_add_favorite";
    public static final String warn_list_oper_add_material = "warn_list_oper_add_material";
    public static final String warn_list_oper_share = "warn_list_oper_share";
    public static final String person_warn_list_oper_add_favorite = "person_warn_list_oper_add_favorite";
    public static final String person_warn_list_oper_add_material = "person_warn_list_oper_add_material";
    public static final String person_warn_list_oper_share = "person_warn_list_oper_share";
    /**
     * The warn_detail_oper flags use detail in place of list but cover the same three operations.
     */
    public static final String warn_detail_oper_add_favorite = "warn_detail_oper_add_favorite";
    public static final String warn_detail_oper_add_material = "warn_detail_oper_add_material";
    public static final String warn_detail_oper_share = "warn_detail_oper_share";

    /**
     * The warn_detail content flags mirror the senti_detail set, except that titlehs, customFlag1
     * and video_url have no warn counterpart.
     */
    public static final String warn_detail_copy_content = "warn_detail_copy_content";
    public static final String warn_detail_copyLink_content = "warn_detail_copyLink_content";
    public static final String warn_detail_voice_content = "warn_detail_voice_content";
    public static final String warn_detail_share_content = "warn_detail_share_content";
    public static final String warn_detail_remove_content = "warn_detail_remove_content";
    /**
     * As with the senti version, the value is warn_detail_title_content, without the share segment
     * of the field name.
     */
    public static final String warn_detail_sharetitle_content = "warn_detail_title_content";
    public static final String warn_detail_smsShare_content = "warn_detail_smsShare_content";
    /**
     * The value adds Map after thirdPartyShare, as the senti_detail counterpart does.
     */
    public static final String warn_detail_thirdPartyShare_content = "warn_detail_thirdPartyShareMap_content";

    /** 栏目 - 监测入口*/
    public static final String monitor_list_refrush = "monitor_list_refrush";
    /**
     * monitor_list_refrush above keeps the refrush spelling in its value as well as its name.
     */
    public static final String monitor_list_oper_add_material = "monitor_list_oper_add_material";
    public static final String monitor_list_oper_share = "monitor_list_oper_share";
    public static final String monitor_list_oper_add_favorite = "monitor_list_oper_add_favorite";
    public static final String monitor_list_oper_original_text = "monitor_list_oper_original_text";
    public static final String monitor_list_scroll_show = "monitor_list_scroll_show";
    public static final String monitor_list_scroll_down= "monitor_list_scroll_down";
    public static final String monitor_list_scroll_up= "monitor_list_scroll_up";
    /**
     * The _two scroll flags are separate keys from the three plain scroll flags above.
     */
    public static final String monitor_list_scroll_show_two = "monitor_list_scroll_show_two";
    public static final String monitor_list_scroll_down_two = "monitor_list_scroll_down_two";
    public static final String monitor_list_scroll_up_two = "monitor_list_scroll_up_two";
    /**
     * add_monitor_area has no monitor_list prefix, unlike its neighbours.
     */
    public static final String add_monitor_area= "add_monitor_area";

    /** 栏目 - 监测方案增删*/
    public static final String monitor_program_add = "monitor_program_add";
    public static final String monitor_program_delete = "monitor_program_delete";

    /** 栏目 - 监测入口图表*/
    public static final String monitor_entry_chart = "monitor_entry_chart";

    /** 栏目 - 监测单元 数量变更 */
    public static final String monitor_unit_select_all = "monitor_unit_select_all";
    /**
     * monitor_unit_select_size and programme_select_size below follow the same select_all and
     * select_size pattern.
     */
    public static final String monitor_unit_select_size = "monitor_unit_select_size";
    public static final String monitor_unit_back_data = "monitor_unit_back_data";

    /**  栏目 监测单元 -- 点击图表详情*/
    public static final String card_monitor_entry_chart = "card_monitor_entry_chart";

    /** 栏目 软件任务 -- 打开软件操作*/
    public static final String open_monitor_program_oper = "open_monitor_program_oper";
    public static final String main_open_monitor_program_oper = "main_open_monitor_program_oper";

    /** 当前任务 媒体类型切换 */
    public static final String search_type_switch = "search_type_switch";
    /** 搜索方式切换 */
    public static final String match_type_switch = "match_type_switch";

    /** 搜索日志*/
    public static final String search_list_normal = "search_list_normal";
    /**
     * These search_list flags spell select correctly, unlike the senti_list selecet flags.
     */
    public static final String search_list_some_select = "search_list_some_select";
    public static final String search_list_any_select = "search_list_any_select";

    /** 栏目原文 - 警情变动 */
    public static final String origin_warn_set = "origin_warn_set";
    /** 一次性删除 栏目原文 - 栏目单独监测 移除*/
    public static final String origin_delete_program = "origin_delete_program";
    /** 修改监测设置接口*/
    public static final String origin_modify_program = "origin_modify_program";
    /** 添加 栏目原文 - 栏目单独监测 */
    public static final String origin_add_program = "origin_add_program";

    /** 指定舆情栏目*/
    public static final String programme_select = "programme_select";
    public static final String programme_select_all = "programme_select_all";
    public static final String programme_select_size = "programme_select_size";


    /** 关闭汇总敏感词提醒文案 1.立即清理 2.稍后提醒*/
    public static final String hide_btn = "hide_btn";
    /** 关闭汇总敏感词提醒文案 1.立即更新 2.稍后提醒*/
    public static final String update_btn = "update_btn";
    public static final String expand_btn = "expand_btn";

    /** 文案变动  栏目单独监测*/
    public static final String monitor_show_qx_tip = "monitor_show_qx_tip";

    /** 文案变动  栏目单独监测*/
    public static final String monitor_close_qx_tip = "monitor_close_qx_tip";

    /**
     * The last three flags carry no group comment; each value equals its field name.
     */
    public static final String webview_init_upload_image = "webview_init_upload_image";
    public static final String text_size_set = "text_size_set";
    public static final String origin_entry_chart = "origin_entry_chart";

}
