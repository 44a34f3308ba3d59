package app.quadalia.com.quadalia.piece.bean;

/**
 * function:上传大包数据返回实体
 */
public class AddFileBean extends DefBean {
}
