/*
 * Stands in for the application-scoped user task instance entity mapper, subclassing it so it can
 * be injected wherever that type is wanted. Each public mapping method and toString forwards to
 * the real instance the container holds for the bean. The active context is captured once at
 * construction, and delegate asks ArC for the instance on every call, so the proxy keeps no
 * reference to a mapper instance. Mapping runs both ways between the model and entity types for
 * task instances and their comments and attachments, singly and as lists.
 */
package org.kie.kogito.index.postgresql.mapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

import org.kie.kogito.index.model.Attachment;
import org.kie.kogito.index.model.Comment;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.index.postgresql.model.AttachmentEntity;
import org.kie.kogito.index.postgresql.model.CommentEntity;
import org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity;

public class UserTaskInstanceEntityMapperImpl_ClientProxy extends UserTaskInstanceEntityMapperImpl implements ClientProxy {
  
  private final UserTaskInstanceEntityMapperImpl_Bean bean;
  
  private final InjectableContext context;

  public UserTaskInstanceEntityMapperImpl_ClientProxy(UserTaskInstanceEntityMapperImpl_Bean bean) {
    this.bean = bean;
    // The context is looked up for ApplicationScoped, the scope the bean reports, so the ArC
    // container has to exist before the first proxy is made.
    this.context = Arc.container().getActiveContext(bean.getScope());
  }
  
  private UserTaskInstanceEntityMapperImpl delegate() {
    UserTaskInstanceEntityMapperImpl_Bean bean = this.bean;
    // The instance is fetched on each call rather than cached, so each call reaches whatever
    // instance the context currently holds for this bean.
    return (UserTaskInstanceEntityMapperImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  /**
   * Exposes the real instance behind the proxy, resolved the same way as for the mapping calls.
   */
  public Object arc_contextualInstance() {
    return delegate();
  }
  
  public InjectableBean arc_bean() {
    UserTaskInstanceEntityMapperImpl_Bean bean = this.bean;
    return bean;
  }

  public UserTaskInstanceEntity mapToEntity(UserTaskInstance arg0) {
    UserTaskInstanceEntity ret;
    UserTaskInstanceEntityMapperImpl_Bean bean = this.bean;
    // bean is final and set in the constructor, so it is null only if null was passed, or while
    // the superclass constructor runs before this assignment. In that case the inherited mapping
    // runs directly on this object.
    if (bean != null) {
      ret = delegate().mapToEntity(arg0);
    } else {
      ret = super.mapToEntity(arg0);
    }
    return ret;
  }

  public String toString() {
    UserTaskInstanceEntityMapperImpl_Bean bean = this.bean;
    if (bean != null) {
      return delegate().toString();
    } else {
      return super.toString();
    }
  }

  public UserTaskInstance mapToModel(UserTaskInstanceEntity arg0) {
    UserTaskInstance ret;
    UserTaskInstanceEntityMapperImpl_Bean bean = this.bean;
    if (bean != null) {
      ret = delegate().mapToModel(arg0);
    } else {
      ret = super.mapToModel(arg0);
    }
    return ret;
  }

  public List<Comment> commentEntityListToCommentList(List<CommentEntity> arg0) {
    // The raw List result gets an unchecked cast on return, which checks no element types at run
    // time; the other list methods below do the same.
    List ret;
    UserTaskInstanceEntityMapperImpl_Bean bean = this.bean;
    if (bean != null) {
      ret = delegate().commentEntityListToCommentList(arg0);
    } else {
      ret = super.commentEntityListToCommentList(arg0);
    }
    return (List<Comment>) ret;
  }

  public List<Attachment> attachmentEntityListToAttachmentList(List<AttachmentEntity> arg0) {
    List ret;
    UserTaskInstanceEntityMapperImpl_Bean bean = this.bean;
    if (bean != null) {
      ret = delegate().attachmentEntityListToAttachmentList(arg0);
    } else {
      ret = super.attachmentEntityListToAttachmentList(arg0);
    }
    return (List<Attachment>) ret;
  }

  public AttachmentEntity attachmentToAttachmentEntity(Attachment arg0) {
    AttachmentEntity ret;
    UserTaskInstanceEntityMapperImpl_Bean bean = this.bean;
    if (bean != null) {
      ret = delegate().attachmentToAttachmentEntity(arg0);
    } else {
      ret = super.attachmentToAttachmentEntity(arg0);
    }
    return ret;
  }

  public Comment commentEntityToComment(CommentEntity arg0) {
    Comment ret;
    UserTaskInstanceEntityMapperImpl_Bean bean = this.bean;
    if (bean != null) {
      ret = delegate().commentEntityToComment(arg0);
    } else {
      ret = super.commentEntityToComment(arg0);
    }
    return ret;
  }

  public List<AttachmentEntity> attachmentListToAttachmentEntityList(List<Attachment> arg0) {
    List ret;
    UserTaskInstanceEntityMapperImpl_Bean bean = this.bean;
    if (bean != null) {
      ret = delegate().attachmentListToAttachmentEntityList(arg0);
    } else {
      ret = super.attachmentListToAttachmentEntityList(arg0);
    }
    return (List<AttachmentEntity>) ret;
  }

  public CommentEntity commentToCommentEntity(Comment arg0) {
    CommentEntity ret;
    UserTaskInstanceEntityMapperImpl_Bean bean = this.bean;
    if (bean != null) {
      ret = delegate().commentToCommentEntity(arg0);
    } else {
      ret = super.commentToCommentEntity(arg0);
    }
    return ret;
  }

  public List<CommentEntity> commentListToCommentEntityList(List<Comment> arg0) {
    List ret;
    UserTaskInstanceEntityMapperImpl_Bean bean = this.bean;
    if (bean != null) {
      ret = delegate().commentListToCommentEntityList(arg0);
    } else {
      ret = super.commentListToCommentEntityList(arg0);
    }
    return (List<CommentEntity>) ret;
  }

  public Attachment attachmentEntityToAttachment(AttachmentEntity arg0) {
    Attachment ret;
    UserTaskInstanceEntityMapperImpl_Bean bean = this.bean;
    if (bean != null) {
      ret = delegate().attachmentEntityToAttachment(arg0);
    } else {
      ret = super.attachmentEntityToAttachment(arg0);
    }
    return ret;
  }
}
