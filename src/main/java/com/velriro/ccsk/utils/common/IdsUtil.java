/*
 * Keeps id lists in a local comma-wrapped form such as ",89,33,", where every id sits between two
 * commas, and converts them to and from the server form "89,33", which has no outer commas. The
 * wrapping lets add, delete and lookup work by plain string operations on ",id,".
 */
package com.velriro.ccsk.utils.common;

import com.velriro.ccsk.utils.regex.RegexUtil;
import com.velriro.ccsk.utils.regex.RegmatchPojo;

/**
 * ids(server端： 110  我的： ,110, )
 */
public class IdsUtil {

    /**
     * 添加id
     * @param id 110
     * @param ids ,89,33,66,
     */
    public static String addId(String id ,String ids){
        if (ids==null) {
            return null;
        }
        if (id==null) {
            return ids;
        }
        // Assumes ids already ends with a comma, so addId("110", ",89,") gives ",89,110,".
        // Duplicates are not checked.
        id +=",";
        return ids+id;
    }

    /**
     * 删除id
     * @param id 110
     * @param ids ,44,110,66,
     */
    public static String deleteId(String id ,String ids){
        if (ids==null) {
            return null;
        }
        if (id==null) {
            return ids;
        }
        String s  = "," + id + ",";
        // The loop is needed because replace skips overlapping matches: one pass over ",1,1,"
        // removes only the first ",1," and leaves ",1,", and a second pass leaves ",".
        while (ids.contains(s)) {
            ids = ids.replace(s,",");
        }
        return ids;
    }

    /**
     *
     * @param id 110
     * @param ids ,10,33,66,110,
     */
    public static boolean isHaveId(String id ,String ids){
        if (ids==null) return false;
        if (id==null) return false ;
        // The wrapping commas stop "10" from matching inside ",110,".
        String s = "," + id + ",";

        return ids.indexOf(s) >= 0;
    }

    /**
     * 我的ids 转server需要的ids
     * 考虑   ,110, => 110
     *       110,  => 110
     * @param ids  ,11,33,44,110,
     * @return 11,33,44,110
     */
    public static String myIdsToServerIds(String ids){

        RegmatchPojo pojo = RegexUtil.regMatch(ids, ",(.*)," ,1);
        if (pojo != null) {
            return pojo.X1.toString();
        }

        pojo = RegexUtil.regMatch(ids, "(.*)," ,1);
        if (pojo != null) {
            return pojo.X1.toString();
        }

        return null;
    }
    public static String serverIdsToMyIds(String ids){



        if (ids==null || ids.isEmpty()) return ",";
        return "," + ids + ",";
    }
}
