package com.jaltero.pojo.grouptree;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description:分组ID注解
 * 只能作用在成员变量上
 * 保留到运行期，供反射读取
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface GroupId {
}
