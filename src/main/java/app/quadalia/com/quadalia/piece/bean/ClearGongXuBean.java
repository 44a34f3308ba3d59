package app.quadalia.com.quadalia.piece.bean;

/**
 * function:清除工序返回实体
 */
public class ClearGongXuBean extends DefBean {
}
